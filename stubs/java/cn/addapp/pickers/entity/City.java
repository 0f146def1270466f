/*
 * Stand-in for AndroidPicker's City (cn.addapp.pickers.entity): a city and its counties, JSON
 * {"areaId", "areaName", "counties": [...]}.
 */
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {

    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }
}
