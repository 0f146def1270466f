/*
 * Requests verification codes from the server. sendCode posts the phone and a type to the
 * phone-code endpoint, and loginSendCode posts only the phone to the login-code endpoint. Both
 * methods return nothing and report the outcome only through a toast: a fixed notice that the code
 * was sent on success, or the message passed to error on failure.
 */
package com.bravonia.ec.mvp.login;

import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.net.callback.MyCallBack;
import com.bravonia.ec.utils.ToastUtils;

import java.util.HashMap;

public class SendCodeMode {

    public void sendCode(String phone, String type) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        // The type value goes out unchanged; which values are accepted is decided by the endpoint,
        // and any rejection surfaces only as the toast in error.
        HttpUtil.post(API.PHONE_CODE,params).execute(new MyCallBack<ServiceResponse>() {
            @Override
            public void success(ServiceResponse body) {
                ToastUtils.showToast("验证码已发送,请注意查收!");
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
            }
        });

    }


    public void loginSendCode(String phone) {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("phone", phone);

        HttpUtil.post(API.LOGIN_CODE, parms).execute(new MyCallBack<ServiceResponse>() {
            @Override
            public void success(ServiceResponse body) {
                ToastUtils.showToast("验证码已发送,请注意查收!");
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
            }
        });

    }
}
