/*
 * Stand-in for AndroidPicker's County (cn.addapp.pickers.entity): a county, JSON
 * {"areaId", "areaName"}.
 */
package cn.addapp.pickers.entity;

public class County extends Area {
}
