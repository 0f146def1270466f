/*
 * Runs login by handing the login request to LoginModel and sending the code to SendCodeMode, and
 * turns the login outcome into loginSuccess or loginFail on the view. sendVerCode reports nothing
 * back to the view.
 */
package com.bravonia.ec.mvp.login;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BasePresenter;

/**
 * des:登陆presenter
 */
public class LoginPresenter extends BasePresenter<LoginContract.ILoginView> implements LoginContract.ILoginPresenter {

    private SendCodeMode mSendCodeMode;
    private LoginModel mLoginModel;

    public LoginPresenter(LoginContract.ILoginView view) {
        super(view);
        mSendCodeMode = new SendCodeMode();
        mLoginModel = new LoginModel();
    }

    @Override
    public void login(String loginid, String vcode) {
        //参数3：微信登陆需要传，如果为null则要传null
        mLoginModel.login(loginid, vcode, null, new BaseDataListener() {
            @Override
            public void onSuccess(Object data) {
                // onSuccess ignores the LoginInfo, because the model has already stored the token
                // and secret by then; a reply that arrives while mView is null is dropped.
                if (mView != null) {
                    mView.loginSuccess();
                }
            }

            @Override
            public void onFail(String msg) {
                if (mView != null) {
                    mView.loginFail(msg);
                }
            }

            @Override
            public void onnEmpty(String errmsg) {

            }
        });
    }

    @Override
    public void sendVerCode(String userPhone) {
        mSendCodeMode.loginSendCode(userPhone);
    }
}
