/*
 * Lets the user log in with a phone number and a verification code, or start a third-party
 * authorization through MyApplication.mWxapi. onClick checks the input, then hands sending the
 * code and logging in to LoginPresenter. The presenter reports back through loginSuccess or
 * loginFail. After a successful login the screen opens MainActivity and finishes itself.
 */
package com.bravonia.ec.mvp.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.bravonia.ec.MainActivity;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.share.login.LoginApi;
import com.bravonia.ec.share.login.OnLoginListener;
import com.bravonia.ec.share.login.UserInfo;
import com.bravonia.ec.utils.CountDownTimerUtils;
import com.bravonia.ec.utils.ToastUtils;

/**
 * des:登陆
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.ILoginView {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ed_phone)
    EditText mEdPhone;
    @Bind(R.id.ed_verCode)
    EditText mEdVerCode;
    @Bind(R.id.tv_send)
    TextView mTvSend;
    @Bind(R.id.tv_login)
    TextView mTvLogin;
    @Bind(R.id.tv_qq)
    TextView mTvQq;
    @Bind(R.id.tv_weixin)
    TextView mTvWeixin;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets start be called from a context that is not an activity, such as
     * the application.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("登录");
        // The back arrow is hidden so the user cannot leave login through that button.
        mIvBack.setVisibility(View.GONE);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @OnClick({R.id.tv_send, R.id.tv_login, R.id.tv_qq, R.id.tv_weixin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Checked on every send, so the countdown never starts for a blank number.
                if (TextUtils.isEmpty(getUserPhone())) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }
                // The countdown runs for 60000 ms in 1000 ms steps, which is 60 ticks on mTvSend.
                // It starts before the request is made, so it runs even if sending the code fails.
                new CountDownTimerUtils(mTvSend, 60000, 1000).start();
                mPresenter.sendVerCode(getUserPhone());
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(getUserPhone())) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }
                // The phone is checked first, so when both fields are empty only the phone prompt
                // appears.
                if (TextUtils.isEmpty(getVcode())) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                //登陆，登陆成返回主页面
                mPresenter.login(getUserPhone(), getVcode());
                break;
            case R.id.tv_weixin:
                SendAuth.Req req = new SendAuth.Req();
                // Sets scope and state on the auth request before sendReq; this path reads neither
                // the phone nor the code field, so it runs no input check.
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                MyApplication.mWxapi.sendReq(req);
                break;
            default:
                break;
        }
    }

    /**
     * 第三方登陆
     *
     * @param platformName
     */
    private void loginMob(String platformName) {
        LoginApi api = new LoginApi();
        //设置登陆的平台后执行登陆的方法
        api.setPlatform(platformName);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public void onRegister(UserInfo info) {
                Toast.makeText(mContext, "用户名:" + info.getUserName() + "----用户性别:" + info.getUserGender() + "---头像:" + info.getUserIcon(), Toast.LENGTH_SHORT).show();
            }
        });
        api.login(this);
    }

    /**
     * 跳转界面
     */
    private void toMain() {
        // finish removes the login screen, so going back from the main screen does not return to
        // it.
        MainActivity.start(mContext);
        finish();
    }

    /**
     * 获取用户输入的手机号码
     *
     * @return
     */
    private String getUserPhone() {
        // Trimming means a number made only of spaces counts as empty in the TextUtils.isEmpty
        // checks in onClick.
        return mEdPhone.getText().toString().trim();
    }

    /**
     * 获取用户的验证码
     *
     * @return
     */
    private String getVcode() {
        return mEdVerCode.getText().toString().trim();
    }


    //================接口方法====================

    @Override
    public void loginSuccess() {
        ToastUtils.showToast("登陆成功");
        toMain();
    }

    @Override
    public void loginFail(String msg) {
        ToastUtils.showToast(msg);
    }
}
