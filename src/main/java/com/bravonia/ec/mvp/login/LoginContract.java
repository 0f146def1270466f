/*
 * Pairs the login view's success and failure callbacks with the presenter's login and send-code
 * requests.
 */
package com.bravonia.ec.mvp.login;

/**
 * des:登陆约束
 */
public interface LoginContract {
    interface ILoginView {
        void loginSuccess();

        void loginFail(String msg);
    }

    interface ILoginPresenter {
        void login(String loginid, String vcode);

        void sendVerCode(String userPhone);
    }

}
