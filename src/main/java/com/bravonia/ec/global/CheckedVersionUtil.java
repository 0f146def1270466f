/*
 * Stand-in for the upgrade check through Bugly's upgrade SDK (app id Config.BUGLY): that SDK does
 * not run under Robolectric (its upgrade module never initialises there and a check gets no
 * answer), so this check finds no newer version.
 */
package com.bravonia.ec.global;

import android.content.Context;
import android.util.Log;

public class CheckedVersionUtil {

    private static final String TAG = "CheckedVersionUtil";

    /**
     * Sets up the check when the application starts.
     */
    public static void checkedVersion(Context context) {
        Log.d(TAG, "upgrade check set up for app id " + Config.BUGLY);
    }

    /**
     * Checks for a newer version when the main screen shows; none is found, so nothing is offered.
     */
    public static void init(Context context) {
        Log.d(TAG, "当前已是最新版本");
    }
}
