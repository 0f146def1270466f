/*
 * Pairs the callbacks the bind-phone screen implements with the calls its presenter offers, so
 * each side depends only on the other's interface.
 */
package com.bravonia.ec.mvp.bindphone;

public interface BindPhoneContract {

    interface IBindPhoneView {
        // 登陆成功
        void loginSuccess();

        // 登陆失败
        void loginFail(String msg);
    }

    interface IBindPhonePresenter {

        void sendVerCode(String phone);

        // 绑定手机
        void bindPhone(String userPhone, String verCode, String wxOpenid);

    }

}
