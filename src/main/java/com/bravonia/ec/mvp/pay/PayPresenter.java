/*
 * Posts a signed payment request for an order and passes the matching part of the reply back to
 * the view. wxObj goes to onWxPay when type is "wx", and zfbObj goes to onZfbPay when type is
 * "zfb". Request errors reach the user only as a toast.
 */
package com.bravonia.ec.mvp.pay;

import android.text.TextUtils;

import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.callback.MyCallBack;
import com.bravonia.ec.utils.ToastUtils;

import java.util.HashMap;

public class PayPresenter extends BasePresenter<PayContract.IPayView> implements PayContract.IPayPresenter {

    public PayPresenter(PayContract.IPayView view) {
        super(view);
    }

    @Override
    public void payApply(int gsodId, String ip, final String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gsodId", gsodId);
        // ip is sent only for "wx"; for "zfb" it is left out even when it is not null.
        if(TextUtils.equals(type,"wx")) {
            params.put("ip", ip);
        }
        params.put("type", type);
        HttpUtil.postSign(API.PAY_APPLY, params).execute(new MyCallBack<PayInfo>() {
            @Override
            public void success(PayInfo body) {
                // A null body or null channel object ends the call silently. Any type other than
                // "wx" or "zfb" is still sent to the server, but its reply is ignored.
                if (body != null) {
                    if(TextUtils.equals(type,"wx")){
                        if (body.wxObj != null) {
                            mView.onWxPay(body.wxObj);
                        }

                    }
                    else if(TextUtils.equals(type,"zfb")){
                        if (body.zfbObj != null) {
                            mView.onZfbPay(body.zfbObj);
                        }
                    }
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
