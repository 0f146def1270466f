/*
 * Stand-in for AndroidPicker's BaseDialog (cn.addapp.pickers.common): a title-less dialog over an
 * activity whose content a subclass makes once, on first show.
 */
package cn.addapp.pickers.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog {

    private final Activity mActivity;
    private final Dialog mDialog;
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private boolean mContentMade;

    public BaseDialog(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * The dialog's content; called once, on the first show.
     */
    protected abstract View makeContentView();

    public Context getContext() {
        return mActivity;
    }

    /**
     * Where the dialog sits (bottom by default, full width); centred it takes 90% of the screen
     * width.
     */
    public void setGravity(int gravity) {
        mDialog.getWindow().setGravity(gravity);
        mWidth = gravity == Gravity.CENTER
                ? (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.9f)
                : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void show() {
        if (!mContentMade) {
            mDialog.setContentView(makeContentView());
            mContentMade = true;
        }
        mDialog.show();
        mDialog.getWindow().setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
