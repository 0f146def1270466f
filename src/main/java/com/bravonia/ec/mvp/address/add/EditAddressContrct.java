/*
 * Pairs the edit-address view, which gets results as a data listener, with a presenter whose
 * single save call takes nine address fields.
 */
package com.bravonia.ec.mvp.address.add;

import android.support.annotation.Nullable;

import com.bravonia.ec.base.BaseDataListener;

public interface EditAddressContrct {
    interface IEditAddressView extends BaseDataListener{
    }
    interface IEditAddressPresenter{
        void addAddress(@Nullable Integer id,boolean defau, @Nullable String name, @Nullable String phone, @Nullable String prov, @Nullable String city, @Nullable String area, @Nullable String street, @Nullable String address);
    }
}
