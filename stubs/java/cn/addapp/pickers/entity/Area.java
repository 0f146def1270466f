/*
 * Stand-in for AndroidPicker's address entities (cn.addapp.pickers.entity): the name every level
 * of the region data has. Filled by Gson from {"areaName": "..."}.
 */
package cn.addapp.pickers.entity;

public abstract class Area {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
