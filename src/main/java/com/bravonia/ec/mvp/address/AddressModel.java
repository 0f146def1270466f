/*
 * Fetches the default delivery address through a signed POST with an empty object as its
 * parameters, and reports the outcome to the listener passed in.
 */
package com.bravonia.ec.mvp.address;

import android.support.annotation.NonNull;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.callback.MyCallBack;

public class AddressModel {
    public void queryDefAddress(@NonNull final BaseDataListener listener){
        HttpUtil.postSign(API.DELIVE_DEFAU,new Object())
                .execute(new MyCallBack<AddressInfo>() {
                    @Override
                    public void success(AddressInfo body) {
                        // A missing body or a null obj goes to onnEmpty instead of onSuccess, and
                        // a failed request passes its message to onFail.
                        if(body!=null&&body.obj!=null){
                            listener.onSuccess(body.obj);
                        }else listener.onnEmpty("没有数据~");
                    }

                    @Override
                    public void error(String msg) {
                        listener.onFail(msg);
                    }
                });
    }
}
