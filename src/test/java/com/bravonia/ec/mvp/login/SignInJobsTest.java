/*
 * Drives sign-in against the test server in server: phone plus SMS code, the input checks on the
 * login and bind screens, and WeChat replies fed back through the SDK's message channel to
 * WXEntryActivity. Codes are read from server.lastCode, so no test relies on a fixed code. Success
 * is judged by assertLoggedInAs, which waits until MyApplication's member id equals the server's
 * record for the phone. Tests zero the member id before the sign-in step so that an earlier value
 * cannot satisfy that wait.
 */
package com.bravonia.ec.mvp.login;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.bravonia.ec.AppTestBase;
import com.bravonia.ec.MainActivity;
import com.bravonia.ec.R;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.bindphone.BindPhoneActivity;
import com.bravonia.ec.stub.State;
import com.bravonia.ec.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in: phone and SMS code, WeChat, binding a phone to a WeChat account. */
public class SignInJobsTest extends AppTestBase {

    /**
     * Every test signs in with this number; memberOf finds the server's record for it afterwards.
     */
    private static final String PHONE = "13912345678";

    @Test
    public void phoneAndSmsCodeLogInANewMember() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.ed_phone, PHONE);
        click(login, R.id.tv_send);
        waitForToast("验证码已发送,请注意查收!");
        // After a send, the button shows a two-digit seconds countdown such as "59s" and stops
        // taking clicks.
        assertTrue(text(login, R.id.tv_send).matches("\\d\\ds"));
        assertFalse(login.findViewById(R.id.tv_send).isClickable());
        // 61 simulated seconds is enough for the countdown to run out and bring back the button's
        // first label.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("获取验证码", text(login, R.id.tv_send));

        // The code is the last one the server issued for this phone.
        type(login, R.id.ed_verCode, server.lastCode(PHONE));
        // With the id zeroed, assertLoggedInAs can only pass once the main screen's member query
        // has answered for this session.
        MyApplication.putMemberId(0);
        click(login, R.id.tv_login);
        waitForToast("登陆成功");
        next(MainActivity.class);
        assertTrue(login.isFinishing());
        assertLoggedInAs(PHONE);
    }

    @Test
    public void loginAndBindChecksAndWrongCode() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_send);
        // These toasts are read at once, without waitForToast, because the empty-field checks
        // toast before any request is made.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        click(login, R.id.tv_login);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_phone, PHONE);
        // Two spaces count as no code and give the code-required toast.
        type(login, R.id.ed_verCode, "  ");
        click(login, R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Nothing was requested yet: the failed checks never reached the server, so it holds no
        // code for the phone.
        assertNull(server.lastCode(PHONE));

        // A code the server never issued is refused; no token is saved and the login screen stays
        // open.
        type(login, R.id.ed_verCode, "000000");
        click(login, R.id.tv_login);
        waitForToast("验证码错误或已失效");
        assertTrue(MyApplication.getUserToken() == null || MyApplication.getUserToken().isEmpty());
        assertFalse(login.isFinishing());

        // Opened without a wxOpenid extra, only to show that its empty-field checks match the
        // login screen's.
        BindPhoneActivity bind = launch(BindPhoneActivity.class);
        click(bind, R.id.tv_bindPhone);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.ed_phone, PHONE);
        click(bind, R.id.tv_bindPhone);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatSignInOfAnUnboundAccountOpensBindPhoneAndCancelFails() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_weixin);
        // What reaches WeChat: the auth request with its scope and state.
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
        // This state value is the one weChatAnswers puts back into every reply.
        assertEquals("diandi_wx_login", toWeChat.getStringExtra("_wxapi_sendauth_req_state"));

        // Cancel and denial both close WXEntryActivity at once; a cancel also shows the failure
        // toast.
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null).isFinishing());
        assertEquals("登录失败!", ShadowToast.getTextOfLatestToast());
        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null).isFinishing());

        // A successful code for an account with no bound phone leads to the bind screen, carrying
        // the openid and saving no token.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        final BindPhoneActivity bind = waitForStart(BindPhoneActivity.class);
        assertTrue(bind.getIntent().getStringExtra("wxOpenid").length() > 1);
        assertEquals("绑定手机", text(bind, R.id.tv_title));
        assertTrue(MyApplication.getUserToken() == null || MyApplication.getUserToken().isEmpty());
    }

    @Test
    public void bindPhoneToWeChatThenWeChatSignInGoesStraightIn() {
        // The same code is replayed at the end of the test, so after binding it must resolve to
        // the member it was bound to.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-2");
        BindPhoneActivity bind = waitForStart(BindPhoneActivity.class);
        String openid = bind.getIntent().getStringExtra("wxOpenid");
        type(bind, R.id.ed_phone, PHONE);
        click(bind, R.id.tv_send);
        waitForToast("验证码已发送,请注意查收!");
        type(bind, R.id.ed_verCode, server.lastCode(PHONE));
        // Zeroed for the same reason as in the first test.
        MyApplication.putMemberId(0);
        click(bind, R.id.tv_bindPhone);
        waitForToast("登陆成功");
        next(MainActivity.class);
        assertTrue(bind.isFinishing());
        // Binding stored the openid from the bind screen's intent on the server's member.
        assertEquals(openid, memberOf(PHONE).wxOpenid);
        assertLoggedInAs(PHONE);

        // Clearing token, secret and member id ends the local session, so the second WeChat
        // sign-in must build a new one; MainActivity starting with no bind screen shows that a
        // bound account goes straight in.
        MyApplication.putUserToken("");
        MyApplication.putSecret("");
        MyApplication.putMemberId(0);
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-2");
        waitForStart(MainActivity.class);
        assertLoggedInAs(PHONE);
    }

    /** Plays WeChat: hands WXEntryActivity the SendAuth reply as WeChat's SDK channel sends it. */
    private WXEntryActivity weChatAnswers(int errCode, String code) {
        // The reply is serialised into a bundle, given the token key extra, and sent through
        // MMessageActV2 to this app's package; send must return true, and the activity it starts
        // is returned.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "diandi_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        args.launchMode = 1;
        assertTrue(MMessageActV2.send(app, args));
        return next(WXEntryActivity.class);
    }

    /** The saved token and secret make a live session of that member: Main's member query answers with its id. */
    private void assertLoggedInAs(String phone) {
        // memberOf throws at once for an unknown phone, so a missing member fails the test instead
        // of waiting.
        final int id = memberOf(phone).id;
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return MyApplication.getMemberId() == id;
            }
        });
    }

    private State.Member memberOf(String phone) {
        for (State.Member m : server.state().members) {
            if (phone.equals(m.phone)) {
                return m;
            }
        }
        // Reaching here means the server holds no member with this phone.
        throw new AssertionError("no member " + phone);
    }
}
