/*
 * Turns a bind request into a LoginModel.login call that carries phone, code and openid, then
 * relays the outcome to the view as loginSuccess or loginFail. sendVerCode forwards the phone
 * straight to SendCodeMode.
 */
package com.bravonia.ec.mvp.bindphone;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.login.LoginModel;
import com.bravonia.ec.mvp.login.SendCodeMode;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.IBindPhoneView> implements BindPhoneContract.IBindPhonePresenter {

    private SendCodeMode mSendCodeMode;

    private LoginModel mLoginModel;

    public BindPhonePresenter(BindPhoneContract.IBindPhoneView view) {
        super(view);
        mSendCodeMode = new SendCodeMode();
        mLoginModel = new LoginModel();
    }

    @Override
    public void sendVerCode(String phone) {
        mSendCodeMode.loginSendCode(phone);
    }

    @Override
    public void bindPhone(String userPhone, String verCode, String wxOpenid) {
        mLoginModel.login(userPhone, verCode, wxOpenid, new BaseDataListener() {
            @Override
            public void onSuccess(Object data) {
                // The view can be gone by the time the callback fires, so each relay checks mView
                // first; the success data itself is not used.
                if(mView != null) {
                    mView.loginSuccess();
                }
            }

            @Override
            public void onFail(String errmsg) {
                if(mView != null) {
                    mView.loginFail(errmsg);
                }
            }

            // An empty result reaches the view with no callback.
            @Override
            public void onnEmpty(String errmsg) {

            }
        });
    }
}
