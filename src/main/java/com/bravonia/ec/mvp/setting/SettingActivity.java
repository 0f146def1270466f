/*
 * Settings screen that shows the app version and whether the message service is running, and turns
 * taps on its rows into actions through one click handler. The @Bind fields must be filled before
 * initView and initData read them. The message row toggles the service, and other rows open the
 * address, help and about screens. Clearing the cache waits for a confirm dialog. Logout empties
 * the stored token and secret, stops the service and opens login after closing the tracked
 * activities.
 */
package com.bravonia.ec.mvp.setting;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.address.AddressActivity;
import com.bravonia.ec.mvp.custom.CustomActivity;
import com.bravonia.ec.mvp.login.LoginActivity;
import com.bravonia.ec.service.UpdateMsgService;
import com.bravonia.ec.utils.ActivityUtils;
import com.bravonia.ec.utils.AppUtils;
import com.bravonia.ec.utils.DataCleanManager;
import com.bravonia.ec.view.ComfirmDialogHelper;
import com.bravonia.ec.view.SwitchImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView  mTvTitle;
    @Bind(R.id.switchImageView)
    SwitchImageView mSwitchImageView;
    @Bind(R.id.xiaoxi)
    AutoLinearLayout mXiaoxi;
    @Bind(R.id.dizhi)
    AutoLinearLayout mDizhi;
    @Bind(R.id.qingchu)
    AutoLinearLayout mQingchu;
    @Bind(R.id.wenti)
    AutoLinearLayout mWenti;
    @Bind(R.id.guanyu)
    AutoLinearLayout mGuanyu;
    @Bind(R.id.loginout)
    TextView         mLoginout;
    @Bind(R.id.tv_version)
    TextView         mTvVersion;

    /**
     * Static launcher that adds no extras, so callers only need a Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // The switch shows whether the service is actually running, not a saved choice, so
        // reopening this screen after the service has stopped shows the switch off.
        boolean serviceRunning = AppUtils.isServiceRunning(SettingActivity.this, UpdateMsgService.class.getName());
        mSwitchImageView.setSwitchState(serviceRunning);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("设置");
        mTvVersion.setText(AppUtils.getVersionName(mContext));
    }

    @OnClick({R.id.iv_back, R.id.xiaoxi, R.id.dizhi, R.id.qingchu, R.id.wenti, R.id.guanyu, R.id.loginout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.xiaoxi:
                // The switch flips first, and its new state then decides between starting and
                // stopping the service; a tap anywhere on the row does this, not only a tap on the
                // switch.
                mSwitchImageView.changeSwitchState();
                if(mSwitchImageView.getSwitchState()){
                    AppUtils.startUpMsgService(SettingActivity.this);
                }else{
                    AppUtils.stopUpMsgService(SettingActivity.this);
                }
                break;
            case R.id.dizhi:
                AddressActivity.start(mContext, false);
                break;
            case R.id.qingchu:
                clearAllCache();
                break;
            case R.id.wenti:
                CustomActivity.start(mContext, "COM_PROB","常见问题");
                break;
            case R.id.guanyu:
                CustomActivity.start(mContext, "ABOUT_US","关于我们");
                break;
            case R.id.loginout:
                // Empty strings stand for logged out: SplashActivity checks the token with
                // TextUtils.isEmpty, so the next launch goes to login.
                MyApplication.putUserToken("");
                MyApplication.putSecret("");
                AppUtils.stopUpMsgService(SettingActivity.this);
                // The tracked activities are removed before login starts, so none of them stays
                // under the login screen.
                ActivityUtils.removeAllActivity();
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                break;
            default:
                break;
        }
    }

    private void clearAllCache() {
        // Final because both dialog callbacks dismiss this same helper.
        final ComfirmDialogHelper helper = new ComfirmDialogHelper(this);
        // The size text is worked out once, when the dialog is built, and is not refreshed while
        // the dialog is open.
        helper.setTitle("清除缓存")
                .setContent("当前缓存大小为"+DataCleanManager.getTotalCacheSize(mContext))
                .setCancelText("取消")
                .setComfirmText("确定")
                .setCancelListenner(new ComfirmDialogHelper.CancelListenner() {
                    @Override
                    public void cancel() {
                        helper.dismiss();
                    }
                })
                .setComfirmListenner(new ComfirmDialogHelper.ComfirmListenner() {
                    @Override
                    public void comfirm() {
                        // The cache is cleared only on confirm; cancel just dismisses the dialog
                        // and leaves the files in place.
                        helper.dismiss();
                        DataCleanManager.clearAllCache(mContext);
                    }
                });
        helper.setGravity(Gravity.CENTER);
        helper.show();
    }
}
