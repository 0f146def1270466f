package com.bravonia.ec;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.stub.ShopServer;
import com.bravonia.ec.utils.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app on Robolectric against the shop server stand-in: a fresh server for each test on
 * the port that "mall.api" names, helpers to follow the screens the app starts and to let the main
 * looper run until the server's answer has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static final int PORT = freePort();

    static {
        System.setProperty("mall.api", "http://127.0.0.1:" + PORT + "/mall");
    }

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start("127.0.0.1", PORT);
        ActivityUtils.removeAllActivity();
        // The screens of earlier tests are never destroyed: a new bus drops their subscriptions
        // and sticky events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        ActivityUtils.removeAllActivity();
        server.stop();
    }

    /** Saves the session of a login as the app does after "登陆成功". */
    protected ShopServer.Session logIn(String phone) {
        ShopServer.Session session = server.login(phone);
        MyApplication.putUserToken(session.token);
        MyApplication.putSecret(session.secret);
        return session;
    }

    protected <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the app asked for last, which must be of the given type, without starting it. */
    protected static Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that the app asked for last, which must be of the given type. */
    protected <A extends Activity> A next(Class<A> type) {
        return launch(type, started(type));
    }

    /** Waits for the server's answer to make the app start an activity, then starts it as next does. */
    protected <A extends Activity> A waitForStart(Class<A> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /** Runs the main looper until the condition holds, waiting for the server's answers. */
    protected void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected void waitForToast(final String text) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        click(view);
    }

    /**
     * Clicks and runs the main looper. ButterKnife 7 ignores clicks until a posted runnable has
     * run, in a static flag that a test which ended before the looper ran leaves off: it is set
     * again first.
     */
    protected static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The first view under root whose text is this, or null. */
    protected static TextView withText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /** The views of the type under root, root included, in layout order. */
    protected static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Lays a list out tall enough that every row exists, and returns its rows. */
    protected static List<View> rows(RecyclerView list) {
        int width = list.getWidth() > 0 ? list.getWidth() : 720;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 40000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Fails the list's next page once (a wrong secret signs its request) and retries it from the
     * footer. The first page must have arrived and not yet been laid out.
     */
    protected void failNextPageThenRetry(final RecyclerView list) {
        int loaded = data(list).size();
        String secret = MyApplication.getSignature();
        MyApplication.putSecret("wrong");
        waitUntil(() -> withText(footer(list), "加载失败，点击重试") != null);
        assertEquals(loaded, data(list).size());
        MyApplication.putSecret(secret);
        click(footer(list));
        rows(list);
    }

    /** The list's last row, laid out: its load-more footer. */
    private static View footer(RecyclerView list) {
        List<View> rows = rows(list);
        return rows.get(rows.size() - 1);
    }

    /** The rows a list's adapter holds. */
    protected static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The main screen's tab with this tag, which must be showing. */
    protected static Fragment shown(MainActivity main, String tag) {
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(fragment != null && fragment.isVisible());
        return fragment;
    }

    protected static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
