/*
 * Application subclass that sets up logging, WeChat, MobSDK, the nine-grid image loader and a
 * version check at startup, and exposes static session state. Token and secret go through SPUtils,
 * so they persist. memberId and isVip live only in static fields and reset when the process
 * restarts.
 */
package com.bravonia.ec.global;

import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDex;

import com.lzy.ninegrid.NineGridView;
import com.mob.MobSDK;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.utils.NineCridImageLoader;
import com.bravonia.ec.utils.SPUtils;

import org.litepal.LitePalApplication;

public class MyApplication extends LitePalApplication {

    /**
     * Set in onCreate; null before the application is created.
     */
    public static Context context;
    public static Handler mainHandler = new Handler();
    public static IWXAPI mWxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the calls below and other classes can use the static context.
        context = this;
        Logger.init("EC");
        HttpUtil.init(this);
        registToWX();
        MobSDK.init(this);
        NineGridView.setImageLoader(new NineCridImageLoader());
        CheckedVersionUtil.checkedVersion(this);

    }

    /**
     * 注册微信方法
     */
    private void registToWX() {
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Registration uses the same app id the API was created with.
        mWxapi.registerApp("YOUR_WX_APP_ID");
    }


    /**
     * 存储用户token方法
     *
     * @param usertoken
     */
    public static void putUserToken(String usertoken) {
        SPUtils.getInstance().put("token", usertoken);
    }

    /**
     * 存储用户签名方法
     *
     * @param secret
     */
    public static void putSecret(String secret) {
        SPUtils.getInstance().put("secret", secret);
    }

    /**
     * 获取用户token
     * @return
     */
    public static String getUserToken() {
        return SPUtils.getInstance().getString("token");
    }

    /**
     * 获取签名
     * @return
     */
    public static String getSignature() {
        return SPUtils.getInstance().getString("secret");
    }



    private static int memberId;
    public static void putMemberId(int id) {
        memberId = id;
    }
    public static int getMemberId() {
        return memberId;
    }


    private static boolean isVip;
    public static boolean isVip() {
        return isVip;
    }
    public static void setIsVip(boolean isVip) {
        MyApplication.isVip = isVip;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes from secondary dex files can load when onCreate
        // executes.
        MultiDex.install(this);
    }
}
