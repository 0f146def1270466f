/*
 * Drives the address list screen: it loads every saved address, saves a new or edited one, and
 * deletes one, each through a signed POST. Save and delete report through toasts and then call
 * queryAllAddress on success, so the list is fetched again after each change. The list callbacks
 * check mView before using it, because the response arrives after queryAllAddress has returned.
 */
package com.bravonia.ec.mvp.address;

import android.support.annotation.Nullable;

import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.net.callback.MyCallBack;
import com.bravonia.ec.utils.ToastUtils;

import java.util.HashMap;

public class AddressPresenter extends BasePresenter<AddressContract.IAddressView> implements AddressContract.IAddressPresenter {


    public AddressPresenter(AddressContract.IAddressView view) {
        super(view);
    }

    @Override
    public void queryAllAddress() {
        HttpUtil.postSign(API.DELIVE_LIST,new Object())
                .execute(new MyCallBack<AddressListInfo>() {
                    @Override
                    public void success(AddressListInfo body) {
                        // If mView is null when the response arrives, the result is dropped with
                        // no toast.
                        if(mView!=null){
                            // A null list and a list of size 0 both count as empty, so 0 addresses
                            // shows the prompt to add one instead of an empty list.
                            if(body.list!=null&&body.list.size()>0){
                                mView.onSuccess(body.list);
                            }else mView.onnEmpty("您还没有添加收货地址");
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if(mView!=null){
                            mView.onFail(msg);
                        }

                    }
                });
    }

    @Override
    public void addAddress(@Nullable Integer id, boolean defau, @Nullable String name, @Nullable String phone, @Nullable String prov, @Nullable String city, @Nullable String area, @Nullable String street, @Nullable String address) {
        // Every key is put even when its value is null, so the request always carries all nine
        // fields.
        HashMap<String,Object> params=new HashMap();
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
                ToastUtils.showToast("成功!");
                // Reload so the list shows the saved entry; on error only a toast appears and the
                // list stays as it was.
                queryAllAddress();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void deleteAddress(int id) {
        HashMap<String ,Object> params=new HashMap();
        params.put("id",id);
        HttpUtil.postSign(API.DELIVE_DEL,params).execute(new MyCallBack<ServiceResponse>() {
            @Override
            public void success(ServiceResponse body) {
                ToastUtils.showToast("删除成功!");
                // Reloading after the delete removes the entry from the view; a failed delete
                // leaves the list untouched.
                queryAllAddress();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
