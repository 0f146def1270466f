/*
 * Receives callbacks from the WeChat SDK through the shared MyApplication.mWxapi and handles login
 * results. Incoming requests close the activity. On a successful login response, loginWx sends the
 * authorization code to LoginModel. The server reply then opens either the phone-binding screen or
 * the main screen, after storing the token and secret. A cancelled or failed login closes the
 * activity.
 */
package com.bravonia.ec.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.bravonia.ec.MainActivity;
import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.bindphone.BindPhoneActivity;
import com.bravonia.ec.mvp.login.LoginModel;
import com.bravonia.ec.mvp.login.WXLoginInfo;
import com.bravonia.ec.utils.ToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * This is the response type treated as a login; onResp ignores every other type.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared API object parses the launching intent and calls onReq or onResp on this
        // activity.
        MyApplication.mWxapi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reaching a running instance is passed on the same way.
        MyApplication.mWxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Every request type closes the activity at once.
        switch (baseReq.getType()) {
            default:
                this.finish();
                break;
        }
    }

    //app发送消息给微信，处理返回消息的回调
    @Override
    public void onResp(BaseResp resp) {
        Logger.d(resp.toString());
        // Only login responses are handled; a login that is cancelled, denied or failed closes
        // the activity, and other types do nothing.
        if (resp.getType() == RETURN_MSG_TYPE_LOGIN) { //登录回调
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (RETURN_MSG_TYPE_LOGIN == resp.getType()) {
                        ToastUtils.showToast("登录失败!");
                    }
                    finish();
                    break;
                // On success the activity stays open, and it closes only when loginWx gets the
                // server reply.
                case BaseResp.ErrCode.ERR_OK:
                    if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
                        //用户同意
                        String code = ((SendAuth.Resp) resp).code;
                        loginWx(code);
                    }
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    private void loginWx(String code) {
        LoginModel loginModel=new LoginModel();
        loginModel.loginWX(code, new BaseDataListener<WXLoginInfo>() {
            @Override
            public void onSuccess(WXLoginInfo data) {
                // If the token or secret is missing, the user goes to phone binding with the
                // returned openid; otherwise both are stored and the main screen opens, and either
                // way this activity closes.
                if(TextUtils.isEmpty(data.token)||TextUtils.isEmpty(data.secret)){
                    BindPhoneActivity.start(WXEntryActivity.this,data.openid);
                    finish();
                }else {
                    MyApplication.putUserToken(data.token);
                    MyApplication.putSecret(data.secret);
                    MainActivity.start(WXEntryActivity.this);
                    finish();
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure the server message is shown and the activity closes.
                ToastUtils.showToast(msg);
                finish();
            }

            @Override
            public void onnEmpty(String errmsg) {

            }
        });
    }

}
