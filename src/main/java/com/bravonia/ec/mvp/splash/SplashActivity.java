/*
 * Splash screen that waits and then sends the user to the main screen if a user token is stored,
 * or to login if not, finishing itself either way. The wait is posted on the bound loading
 * container from initView, so that view must be bound before initView runs. initData does nothing
 * here.
 */
package com.bravonia.ec.mvp.splash;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.bravonia.ec.MainActivity;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.login.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

public class SplashActivity extends BaseActivity {

    @Bind(R.id.iv_splash)
    ImageView        mIvSplash;
    @Bind(R.id.progressBar)
    ProgressBar      mProgressBar;
    @Bind(R.id.ll_loading)
    AutoLinearLayout mLlLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // After 2500 ms the stored token decides the route: non-empty goes to main, while null or
        // empty goes to login. A splash the user has left already routes nowhere.
        mLlLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(MyApplication.getUserToken())) {
                    toMain();
                } else {
                    toLogin();
                }
            }
        }, 2500);
    }

    /**
     * Both routes start the next screen and then finish the splash, so pressing back never returns
     * to it.
     */
    private void toMain() {
        MainActivity.start(mContext);
        finish();
    }

    private void toLogin() {
        LoginActivity.start(mContext);
        finish();
    }
}
