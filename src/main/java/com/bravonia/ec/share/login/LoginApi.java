package com.bravonia.ec.share.login;

import android.content.Context;

/**
 * Stands in for the ShareSDK third-party login: no platform account can be reached here, so
 * login reports a UserInfo with no details to the listener at once.
 */
public class LoginApi {

    private OnLoginListener mLoginListener;

    /** No platform is reached, so the name is not kept. */
    public void setPlatform(String platform) {
    }

    public void setOnLoginListener(OnLoginListener listener) {
        mLoginListener = listener;
    }

    public void login(Context context) {
        if (mLoginListener != null) {
            mLoginListener.onRegister(new UserInfo());
        }
    }
}
