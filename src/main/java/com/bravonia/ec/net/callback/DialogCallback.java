/*
 * MyCallBack that shows a progress dialog on the given activity while the request runs.
 */
package com.bravonia.ec.net.callback;

import android.app.Activity;
import android.app.ProgressDialog;

import com.lzy.okgo.request.PostRequest;

public abstract class DialogCallback<T> extends MyCallBack<T> {

    private Activity mActivity;
    private ProgressDialog mDialog;

    /**
     * With a null activity the request runs without a dialog.
     */
    public DialogCallback(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onStart(PostRequest<?> request) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mDialog = new ProgressDialog(mActivity);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setMessage("请求网络中...");
        mDialog.show();
    }

    @Override
    public void onFinish() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
