/*
 * Screen that links an openid to a phone number: it collects a phone and a verification code,
 * requests a code on the send tap, and passes phone, code and openid to BindPhonePresenter. The
 * presenter answers through loginSuccess or loginFail, which show a toast; on success MainActivity
 * opens and this screen closes. The openid travels as an intent extra written by start and read
 * back in initView.
 */
package com.bravonia.ec.mvp.bindphone;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.MainActivity;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.mvp.login.SendCodeMode;
import com.bravonia.ec.utils.CountDownTimerUtils;
import com.bravonia.ec.utils.ToastUtils;

public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.IBindPhoneView {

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
    @Bind(R.id.tv_bindPhone)
    TextView mTvBindPhone;

    // 微信openid
    private String mWxOpenid;

    /**
     * The key "wxOpenid" must match the one read in initView; a null openid is carried through
     * unchanged and later passed to bindPhone.
     */
    public static void start(Context context, String wxOpenid) {
        Intent starter = new Intent(context, BindPhoneActivity.class);
        starter.putExtra("wxOpenid", wxOpenid);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("绑定手机");
        mWxOpenid = getIntent().getStringExtra("wxOpenid");
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @OnClick({R.id.tv_send, R.id.tv_bindPhone, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Starts a 60-second countdown on the send text that ticks once a second (60000 ms
                // / 1000 ms = 60 ticks), then asks for a code for the trimmed phone.
                new CountDownTimerUtils(mTvSend, 60000L, 1000L).start();
                SendCodeMode sendCodeMode = new SendCodeMode();
                sendCodeMode.loginSendCode(getUserPhone());
                break;
            case R.id.tv_bindPhone:
                // Both values are trimmed before the check, so whitespace-only input counts as
                // empty and stops with a toast before any request.
                if(TextUtils.isEmpty(getUserPhone())) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }
                if(TextUtils.isEmpty(getVcode())) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                // The result comes back through loginSuccess or loginFail below.
                mPresenter.bindPhone(getUserPhone(), getVcode(), mWxOpenid);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Trimmed, so " 138 " is sent as "138".
     */
    private String getUserPhone() {
        return mEdPhone.getText().toString().trim();
    }

    private String getVcode() {
        return mEdVerCode.getText().toString().trim();
    }

    @Override
    public void loginSuccess() {
        ToastUtils.showToast("登陆成功");
        toMain();
    }

    @Override
    public void loginFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * finish runs after MainActivity starts, so pressing back from the main screen does not return
     * here.
     */
    private void toMain() {
        MainActivity.start(mContext);
        finish();
    }
}
