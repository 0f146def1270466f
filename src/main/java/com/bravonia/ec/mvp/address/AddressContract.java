/*
 * Pairs the address list operations with a view that receives the list, an error or an empty
 * result through BaseDataListener.
 */
package com.bravonia.ec.mvp.address;

import android.support.annotation.Nullable;

import com.bravonia.ec.base.BaseDataListener;

import java.util.List;

public interface AddressContract {

    interface IAddressPresenter {

        void queryAllAddress();

        void deleteAddress(int id);

        /**
         * id is boxed so it can be null.
         */
        void addAddress(@Nullable Integer id, boolean isDefault, @Nullable String name, @Nullable String phone, @Nullable String prov, @Nullable String city, @Nullable String area, @Nullable String street, @Nullable String address);
    }

    interface IAddressView extends BaseDataListener<List<AddressListInfo.ListBean>> {
    }
}
