/*
 * Colours and drawables from the app's resources through the application context.
 */
package com.bravonia.ec.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.bravonia.ec.global.MyApplication;

public class UIUtils {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(MyApplication.context, colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(MyApplication.context, drawableId);
    }
}
