/*
 * Stand-in for AndroidPicker's OnLinkageListener (cn.addapp.pickers.listeners): the address
 * picker's confirm callback.
 */
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public interface OnLinkageListener {

    /**
     * @param county null when the picker hides the county level
     */
    void onAddressPicked(Province province, City city, County county);
}
