/* Stand-in for AutoLayout's AutoUtils: the members this app calls, written from its callers. */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Scales sizes given in design px to the screen: horizontal values and text by
 * screen width / design_width, vertical values by screen height / design_height. The design size
 * comes from the manifest meta-data design_width and design_height; without it nothing is scaled.
 */
public class AutoUtils {

    /** Views already scaled: true once fully, false after size only. */
    private static final Map<View, Boolean> sScaled = new WeakHashMap<>();
    private static float sScaleX;
    private static float sScaleY;

    /** Scales the view's size, margins, padding and text size, once per view. */
    public static void auto(View view) {
        Boolean done = sScaled.get(view);
        if (Boolean.TRUE.equals(done)) {
            return;
        }
        if (done == null) {
            scaleSize(view);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = scaleWidth(view.getContext(), mlp.leftMargin);
            mlp.rightMargin = scaleWidth(view.getContext(), mlp.rightMargin);
            mlp.topMargin = scaleHeight(view.getContext(), mlp.topMargin);
            mlp.bottomMargin = scaleHeight(view.getContext(), mlp.bottomMargin);
        }
        view.setPadding(scaleWidth(view.getContext(), view.getPaddingLeft()),
                scaleHeight(view.getContext(), view.getPaddingTop()),
                scaleWidth(view.getContext(), view.getPaddingRight()),
                scaleHeight(view.getContext(), view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleText(view.getContext(), textView.getTextSize()));
        }
        sScaled.put(view, true);
    }

    /** Scales only the view's width and height, once per view. */
    public static void autoSize(View view) {
        if (sScaled.containsKey(view)) {
            return;
        }
        scaleSize(view);
        sScaled.put(view, false);
    }

    private static void scaleSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = scaleWidth(view.getContext(), lp.width);
            lp.height = scaleHeight(view.getContext(), lp.height);
            view.setLayoutParams(lp);
        }
    }

    /** Design px to screen px, horizontally; zero, negative and special values stay. */
    public static int scaleWidth(Context context, int px) {
        init(context);
        return px > 0 ? Math.max(1, Math.round(px * sScaleX)) : px;
    }

    /** Design px to screen px, vertically; zero, negative and special values stay. */
    public static int scaleHeight(Context context, int px) {
        init(context);
        return px > 0 ? Math.max(1, Math.round(px * sScaleY)) : px;
    }

    public static float scaleText(Context context, float px) {
        init(context);
        return px * sScaleX;
    }

    private static synchronized void init(Context context) {
        if (sScaleX > 0) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int designWidth = 0;
        int designHeight = 0;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidth = meta.getInt("design_width");
                designHeight = meta.getInt("design_height");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sScaleX = designWidth > 0 && dm.widthPixels > 0 ? (float) dm.widthPixels / designWidth : 1f;
        sScaleY = designHeight > 0 && dm.heightPixels > 0 ? (float) dm.heightPixels / designHeight : 1f;
    }
}
