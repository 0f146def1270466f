/*
 * Stand-in for AndroidPicker's Province (cn.addapp.pickers.entity): a province and its cities,
 * JSON {"areaId", "areaName", "cities": [...]}.
 */
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {

    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }
}
