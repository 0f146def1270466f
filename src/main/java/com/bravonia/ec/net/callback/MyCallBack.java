/*
 * Turns OkGo responses into two abstract outcomes: success with the parsed body, or error with a
 * message string. onSuccess requires the body to be a ServiceResponse and branches on its errcode.
 * Code 0 goes to success. Code 103 shows a dialog whose button clears the stored token and secret,
 * closes all activities, stops the message service and opens login. Other codes pass errmsg to
 * error. onError maps the transport exception to a message, so subclasses never see raw
 * exceptions.
 */
package com.bravonia.ec.net.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;

import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Response;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.login.LoginActivity;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.utils.ActivityUtils;
import com.bravonia.ec.utils.AppUtils;
import com.bravonia.ec.view.OnlyButtonDialogHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class MyCallBack<T> extends JsonCallback<T> {

    @Override
    public void onSuccess(Response<T> response) {
        T t = response.body();
        if (t != null) {
            ServiceResponse serviceResponse;
            try {
                // A body that is not a ServiceResponse is rethrown as ClassCastException, so every
                // type T used with this callback must extend ServiceResponse.
                serviceResponse = (ServiceResponse) t;
            } catch (Exception e) {
                e.printStackTrace();
                throw new ClassCastException("类型转换异常,所有返回对象必须继承serviceResponse");
            }
            if (serviceResponse.errcode == ServiceCode.ERR_CODE_0) {
                success(t);
            } else if (serviceResponse.errcode == ServiceCode.ERR_CODE_103) {
                // For code 103 neither success nor error is called; the dialog attaches to
                // whichever activity is on top now, and that same activity is later used to stop
                // the service and launch login.
                Activity activity = ActivityUtils.getTopActivity();

                final OnlyButtonDialogHelper helper = new OnlyButtonDialogHelper(activity);
                helper.setTitle("警告!")
                        .setContent("系统检测到您的当前账号在别的设备登录,如非您本人操作,请立即修改密码!")
                        .setComfirmText("确定")
                        .setComfirmListenner(new OnlyButtonDialogHelper.ComfirmListenner() {
                            @Override
                            public void comfirm() {
                                helper.dismiss();
                                // Credentials are blanked before the activity stack is cleared,
                                // and LoginActivity is started last so it is the screen left after
                                // removeAllActivity.
                                MyApplication.putUserToken("");
                                MyApplication.putSecret("");
                                ActivityUtils.removeAllActivity();
                                //结束服务
                                AppUtils.stopUpMsgService(activity);
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                            }
                        });
                helper.setGravity(Gravity.CENTER);
                helper.show();
            }else {
                error(serviceResponse.errmsg);
            }

        } else {
            // A null body, for example an empty parse result, is reported as an unknown error
            // rather than passed to success.
            error("未知错误");
        }
    }

    @Override
    public void onError(Response<T> response) {
        // The exception can be null; then no instanceof branch matches and the response's own
        // message is reported.
        Throwable e = response.getException();
        if (e != null) {
            e.printStackTrace();
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            Log.d(TAG, "您好，网络异常，请稍后重试");
            error("您好，网络异常，请稍后重试");
        } else if (e instanceof SocketTimeoutException) {
            Log.d(TAG, "网络连接超时");
            error("网络连接超时");
        } else if (e instanceof HttpException) {
            Log.d(TAG, "服务端响应404或500");
            // For HTTP status failures the exception's message is forwarded unchanged, not the
            // fixed text logged above.
            error(((HttpException) e).getMessage());
        } else if (e instanceof StorageException) {
            Log.d(TAG, "SD卡不存在或没有权限");
            error("SD卡不存在或没有权限");
        } else if (e instanceof IllegalStateException) {
            String msg = e.getMessage();
            Log.d(TAG, msg);
            error(msg);
        } else {
            error(response.message());
        }
    }

    private static final String TAG = MyCallBack.class.getSimpleName();

    /**
     * Receives the body only when errcode is 0.
     */
    public abstract void success(T data);

    /**
     * Receives messages from both the server errcode path and the network failure path.
     */
    public abstract void error(String data);

}
