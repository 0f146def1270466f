/*
 * Stand-in for AndroidPicker's address entities (cn.addapp.pickers.entity): the id and name every
 * level of the region data has. Filled by Gson from {"areaId": "...", "areaName": "..."}.
 */
package cn.addapp.pickers.entity;

public abstract class Area {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
