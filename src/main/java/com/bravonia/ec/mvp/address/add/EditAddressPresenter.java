/*
 * Submits a new or edited address for the edit screen as a signed POST of all nine fields. On
 * success the response body goes to the view, which then closes; on error only a toast appears, so
 * the form stays open for another try.
 */
package com.bravonia.ec.mvp.address.add;

import android.support.annotation.Nullable;

import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.net.callback.MyCallBack;
import com.bravonia.ec.utils.ToastUtils;

import java.util.HashMap;

public class EditAddressPresenter extends BasePresenter<EditAddressContrct.IEditAddressView> implements EditAddressContrct.IEditAddressPresenter {
    public EditAddressPresenter(EditAddressContrct.IEditAddressView view) {
        super(view);
    }

    @Override
    public void addAddress(@Nullable Integer id,boolean defau, @Nullable String name, @Nullable String phone, @Nullable String prov, @Nullable String city, @Nullable String area, @Nullable String street, @Nullable String address) {
        HashMap<String,Object> params=new HashMap();
        // Null values are put as they are, so a new address from the edit screen sends a null id.
        params.put("id",id);
        params.put("defau",defau);
        params.put("name", name);
        params.put("phone", phone);
        params.put("prov", prov);
        params.put("city", city);
        params.put("area", area);
        params.put("street", street);
        params.put("address", address);
        HttpUtil.postSign(API.DELIVE_EDIT,params).execute(new MyCallBack<ServiceResponse>() {
            @Override
            public void success(ServiceResponse body) {
                // Unlike AddressPresenter.addAddress, this path reloads no list and leaves what
                // follows to the view.
                if(mView!=null)
                    mView.onSuccess(body);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
