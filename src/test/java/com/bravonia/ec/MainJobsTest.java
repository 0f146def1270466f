/*
 * Robolectric tests cover the main screen: switching tabs, opening a given tab from another
 * screen, the double back press that exits, the warning when the member logs in elsewhere, the
 * message list and its entry points, polling for unread messages and the settings page.
 * Robolectric records service starts and stops without running them, so runStartedService builds
 * UpdateMsgService from the recorded intent and lists it as running in the shadow ActivityManager,
 * and assertServiceStopped takes the recorded stop, destroys the service and empties that list.
 * The After hook empties the list as well, so a test that ends with the service running does not
 * carry that into the next test.
 */
package com.bravonia.ec;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.address.AddressActivity;
import com.bravonia.ec.mvp.custom.CustomActivity;
import com.bravonia.ec.mvp.gouwuche.GouwucheFragment;
import com.bravonia.ec.mvp.home.HomeFragment;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.login.LoginActivity;
import com.bravonia.ec.mvp.setting.SettingActivity;
import com.bravonia.ec.mvp.wode.WodeFragment;
import com.bravonia.ec.mvp.wode.message.MessageActivity;
import com.bravonia.ec.service.UpdateMsgService;
import com.bravonia.ec.stub.State;
import com.bravonia.ec.view.SwitchImageView;

import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's jobs: tabs and exit, forced logout, messages and their polling, settings. */
public class MainJobsTest extends AppTestBase {

    private static final String PHONE = "13800000000";
    /**
     * The shadow of this application records every activity and service the app starts or stops;
     * the tests read those records back in order.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @After
    public void noServiceRuns() {
        running(false);
    }

    @Test
    public void bottomTabsCartFromAnotherScreenAndDoubleBackExits() {
        logIn(PHONE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.rb_gouwuche);
        assertTrue(shown(main, "2") instanceof GouwucheFragment);
        click(main, R.id.rb_wode);
        assertTrue(shown(main, "3") instanceof WodeFragment);

        // MainActivity.start is called from the settings screen with index 2; its recorded intent
        // is then delivered to the running main screen through newIntent.
        MainActivity.start(launch(SettingActivity.class), 2);
        controller.newIntent(shadowOf(mApp).getNextStartedActivity());
        assertTrue(shown(main, "2") instanceof GouwucheFragment);
        // Only the requested tab stays visible; the mine tab opened earlier is hidden.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("3").isVisible());
        // Without an index the home page shows, and the cart button switches to the cart again.
        MainActivity.start(main);
        controller.newIntent(shadowOf(mApp).getNextStartedActivity());
        assertTrue(shown(main, "0") instanceof HomeFragment);
        click(main, R.id.rb_gouwuche);
        assertTrue(shown(main, "2") instanceof GouwucheFragment);

        // The first back press only toasts; the second one finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginElsewhereWarnsOnTheTopScreenAndConfirmLogsOut() {
        logIn(PHONE);
        MainActivity main = launch(MainActivity.class);
        // Launching main requested the polling service, which is run here so the unread dots can
        // appear.
        ServiceController<UpdateMsgService> service = runStartedService();
        waitUntil(dotShown(main));
        // Main's first loads have all been answered before the member logs in elsewhere.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
            }
        });
        // Pending main-thread work is run before the server sees a new login for the same phone;
        // the next request from the app should then bring the warning.
        idle();
        server.login(PHONE);

        // Opening messages sends a request, and the warning dialog shows over the message screen,
        // now on top.
        click(main, R.id.iv_xiaoxi);
        MessageActivity messages = next(MessageActivity.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("警告!", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Confirming clears the token and signature, finishes both screens, stops the service and
        // opens the login screen.
        dialog.findViewById(R.id.comfirm).performClick();
        assertEquals("", MyApplication.getUserToken());
        assertEquals("", MyApplication.getSignature());
        assertTrue(main.isFinishing() && messages.isFinishing());
        assertServiceStopped(service);
        next(LoginActivity.class);
    }

    @Test
    public void messagesOpenFromEveryScreenShowTheListAndAreMarkedRead() {
        logIn(PHONE);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.iv_xiaoxi);
        final MessageActivity messages = next(MessageActivity.class);
        assertEquals("我的消息", text(messages, R.id.tv_title));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Four texts are two messages, each with a title and a date; the wait also lasts
                // until the server marks message 1 as read.
                return rows(messages).size() == 4 && server.state().messages.get(1).ready;
            }
        });
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<State.Msg> seed = server.state().messages;
        // Message 1 is listed before message 0, each date formatted from gmtCreate as
        // year-month-day hours:minutes:seconds.
        assertEquals(Arrays.asList(seed.get(1).title, format.format(new Date(seed.get(1).gmtCreate)),
                seed.get(0).title, format.format(new Date(seed.get(0).gmtCreate))), rows(messages));

        // Each entry holds the bottom tab button, that tab's fragment tag and the id of its
        // message button; the mine tab uses a different id.
        int[][] entries = {{R.id.rb_fenlei, 1, R.id.iv_xiaoxi}, {R.id.rb_gouwuche, 2, R.id.iv_xiaoxi}, {R.id.rb_wode, 3, R.id.ll_xiaoxi}};
        for (int[] entry : entries) {
            click(main, entry[0]);
            click(shown(main, "" + entry[1]).getView().findViewById(entry[2]));
            next(MessageActivity.class);
        }
        Intent goods = new Intent(mApp, GoodsDetailsActivity.class).putExtra("id", 1);
        click(launch(GoodsDetailsActivity.class, goods), R.id.iv_xiaoxi);
        next(MessageActivity.class);
    }

    @Test
    public void mainPollsMessagesAndSettingsSwitchStopsAndStartsThePolling() {
        logIn(PHONE);
        final MainActivity main = launch(MainActivity.class);
        // Home, categories and cart are all opened first, so dotShown checks three tab views; the
        // return to home makes that tab current again.
        click(main, R.id.rb_fenlei);
        click(main, R.id.rb_gouwuche);
        click(main, R.id.rb_souye);
        shown(main, "0");
        ServiceController<UpdateMsgService> service = runStartedService();
        waitUntil(dotShown(main));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("2") != null);
        click(main, R.id.iv_xiaoxi);
        // Opening messages hides main's unread dot.
        assertEquals(View.GONE, main.findViewById(R.id.iv_xiaoxi_red).getVisibility());
        // Sixty seconds of main looper time pass, after which the dot shows again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        waitUntil(dotShown(main));

        SettingActivity settings = launch(SettingActivity.class);
        SwitchImageView switchView = (SwitchImageView) settings.findViewById(R.id.switchImageView);
        // The switch is on while polling runs; turning it off requests the stop, and turning it on
        // requests a new start, which runStartedService then checks.
        assertTrue(switchView.getSwitchState());
        click(settings, R.id.xiaoxi);
        assertFalse(switchView.getSwitchState());
        assertServiceStopped(service);
        click(settings, R.id.xiaoxi);
        assertTrue(switchView.getSwitchState());
        runStartedService();
    }

    @Test
    public void settingsShowVersionClearCacheOpenPagesAndLogOut() throws IOException {
        logIn(PHONE);
        MainActivity main = launch(MainActivity.class);
        ServiceController<UpdateMsgService> service = runStartedService();
        click(main, R.id.rb_wode);
        click(shown(main, "3").getView().findViewById(R.id.iv_shezhi));
        SettingActivity settings = next(SettingActivity.class);
        assertEquals("1.0", text(settings, R.id.tv_version));

        // A 2048-byte file in the cache gives the clear-cache dialog a size to show, in KB with
        // two decimals, and a file that confirming deletes.
        File cached = new File(mApp.getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(cached);
        out.write(new byte[2048]);
        out.close();
        click(settings, R.id.qingchu);
        assertTrue(cacheDialogText().matches("当前缓存大小为\\d+\\.\\d\\dKB"));
        ShadowDialog.getLatestDialog().findViewById(R.id.comfirm).performClick();
        assertFalse(cached.exists());

        // Each entry is a view id stored as text and parsed back, the page title, and a phrase the
        // loaded HTML must contain.
        String[][] pages = {{"" + R.id.wenti, "常见问题", "如何付款"}, {"" + R.id.guanyu, "关于我们", "品质生活"}};
        for (String[] page : pages) {
            click(settings, Integer.parseInt(page[0]));
            final CustomActivity custom = next(CustomActivity.class);
            // The page counts as loaded once the WebView has received loadDataWithBaseURL.
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return shadowOf((android.webkit.WebView) custom.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null;
                }
            });
            assertEquals(page[1], text(custom, R.id.tv_title));
            assertTrue(shadowOf((android.webkit.WebView) custom.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains(page[2]));
        }
        click(settings, R.id.dizhi);
        next(AddressActivity.class);

        // Logging out has the same effects as the forced logout: cleared credentials, finished
        // screens, a stopped service and the login screen.
        click(settings, R.id.loginout);
        assertEquals("", MyApplication.getUserToken());
        assertEquals("", MyApplication.getSignature());
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertServiceStopped(service);
        next(LoginActivity.class);
    }

    private static String cacheDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This fails unless the latest dialog is on screen.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Plays Android: runs the service the app asked to start, and lists it as running. */
    private ServiceController<UpdateMsgService> runStartedService() {
        // This takes the next recorded start request, and it fails when no start was recorded or
        // when the request is for another service.
        Intent intent = shadowOf(mApp).getNextStartedService();
        assertEquals(UpdateMsgService.class.getName(), intent.getComponent().getClassName());
        // Only onCreate runs on the built service.
        ServiceController<UpdateMsgService> service = Robolectric.buildService(UpdateMsgService.class, intent).create();
        running(true);
        return service;
    }

    /** The app asked Android to stop the service; Android then destroys it. */
    private void assertServiceStopped(ServiceController<UpdateMsgService> service) {
        // This takes the next recorded stop request, which must name the polling service; the
        // service is then destroyed and no longer listed as running.
        Intent intent = shadowOf(mApp).getNextStoppedService();
        assertEquals(UpdateMsgService.class.getName(), intent.getComponent().getClassName());
        service.destroy();
        running(false);
    }

    private void running(boolean running) {
        // The fake list holds one entry naming UpdateMsgService, or none at all.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(mApp, UpdateMsgService.class);
        shadowOf((ActivityManager) mApp.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(running ? Collections.singletonList(info) : new ArrayList<ActivityManager.RunningServiceInfo>());
    }

    /** The unread dot shows on every tab that has one and is open (home, categories, cart). */
    private static Callable<Boolean> dotShown(final MainActivity main) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only tabs 0 to 2 are checked, and a tab not yet created is skipped; the result
                // is false as soon as one created tab's dot is not VISIBLE, and true when no tab
                // exists.
                for (String tag : new String[]{"0", "1", "2"}) {
                    Fragment tab = main.getSupportFragmentManager().findFragmentByTag(tag);
                    if (tab != null && tab.getView().findViewById(R.id.iv_xiaoxi_red).getVisibility() != View.VISIBLE) {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    /** The texts of the message rows on screen: title, date, title, date... */
    private static List<String> rows(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, and a child without tv_msg is skipped; each message
        // adds its title and then its date.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tv_msg);
            if (title != null) {
                texts.add(title.getText().toString());
                texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_date)).getText().toString());
            }
        }
        return texts;
    }
}
