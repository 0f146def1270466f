/*
 * Stand-in for MobSDK (com.mob), the setup call of the ShareSDK share service: no service is
 * contacted; it only keeps the context.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
