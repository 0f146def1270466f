/*
 * Each test launches the splash, advances the main looper's clock by 3 seconds so the splash's
 * delayed step can run, then checks which activity starts next. Whether a token is saved decides
 * the target: none leads to login, while one stored by logIn leads to the main screen.
 */
package com.bravonia.ec;

import com.bravonia.ec.mvp.home.HomeFragment;
import com.bravonia.ec.mvp.login.LoginActivity;
import com.bravonia.ec.mvp.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the splash leads to login without a saved token, to the main screen with one. */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLoginWithoutToken() {
        SplashActivity splash = launch(SplashActivity.class);
        // Without this idle nothing would have been started yet, so next(LoginActivity.class)
        // would find no started activity.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        next(LoginActivity.class);
        assertTrue(splash.isFinishing());

        // A splash left within its delay opens nothing.
        launch(SplashActivity.class).onBackPressed();
        // The same 3-second wait follows the back press, so the null check proves the delayed step
        // opened nothing rather than not having run yet.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void splashOpensMainWithToken() {
        logIn("13800000000");
        launch(SplashActivity.class);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        MainActivity main = next(MainActivity.class);
        // The tab shown under tag "0" must be the home fragment.
        assertTrue(shown(main, "0") instanceof HomeFragment);
    }
}
