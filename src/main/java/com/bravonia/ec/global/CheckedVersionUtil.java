/*
 * Upgrade check through Bugly's upgrade SDK (app id Config.BUGLY).
 */
package com.bravonia.ec.global;

import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class CheckedVersionUtil {

    /**
     * Sets up the check when the application starts.
     */
    public static void checkedVersion(Context context) {
        Bugly.init(context, Config.BUGLY, false);
    }

    /**
     * Checks for a newer version when the main screen shows; Bugly offers it in its own dialog.
     */
    public static void checkUpgrade(Context context) {
        Beta.checkUpgrade(false, false);
    }
}
