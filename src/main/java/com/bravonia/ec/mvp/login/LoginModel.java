/*
 * Sends the two login requests and reports their results to an optional BaseDataListener. login
 * posts loginid, vcode and wxOpenid through a DialogCallback tied to the top activity. On success
 * it stores the returned token and secret in MyApplication before notifying the listener. loginWX
 * posts only the code and passes the WXLoginInfo reply on unchanged.
 */
package com.bravonia.ec.mvp.login;

import com.orhanobut.logger.Logger;
import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.callback.DialogCallback;
import com.bravonia.ec.net.callback.MyCallBack;
import com.bravonia.ec.utils.ActivityUtils;

import java.util.HashMap;

public class LoginModel {

    /**
     * 登陆接口
     *
     * @param loginid
     * @param vcode
     * @param listener
     */
    public void login(String loginid, String vcode, String wxOpenid, final BaseDataListener listener) {
        HashMap<String, Object> httpPrams = new HashMap<>();
        httpPrams.put("loginid", loginid);
        httpPrams.put("vcode", vcode);
        // wxOpenid may be null; it goes into the map as it is.
        httpPrams.put("wxOpenid", wxOpenid);
        HttpUtil.post(API.LOGIN, httpPrams)
                .execute(new DialogCallback<LoginInfo>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void success(LoginInfo body) {
                        // The token and secret are stored before the listener runs, so anything
                        // the listener starts already sees the new credentials.
                        MyApplication.putUserToken(body.token);
                        MyApplication.putSecret(body.secret);
                        // A null listener is allowed; the request still runs and the credentials
                        // are still stored.
                        if (listener != null)
                            listener.onSuccess(body);
                    }

                    @Override
                    public void error(String msg) {
                        if (listener != null)
                            listener.onFail(msg);
                    }
                });
    }


    /**
     * 微信登陆
     *
     * @param code
     * @param listener
     */
    public void loginWX(String code, final BaseDataListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        HttpUtil.post(API.LOGIN_WEIX, map)
                .execute(new MyCallBack<WXLoginInfo>() {
                    @Override
                    public void success(WXLoginInfo body) {
                        Logger.d(body.toString());
                        if (listener != null) {
                            listener.onSuccess(body);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if (listener != null) {
                            listener.onFail(msg);
                        }
                    }
                });
    }
}
