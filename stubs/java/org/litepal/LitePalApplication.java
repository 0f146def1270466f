/*
 * Stand-in for LitePal's (org.litepal) LitePalApplication: keeps the application context for the
 * database stand-in (Connector).
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
