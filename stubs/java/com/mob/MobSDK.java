/*
 * Stand-in for MobSDK (com.mob), the setup call of the ShareSDK share service: no service is
 * contacted.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
