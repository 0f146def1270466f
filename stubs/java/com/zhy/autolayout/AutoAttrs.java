/* Part of the AutoLayout stand-in: shared by AutoLinearLayout, AutoFrameLayout and AutoRelativeLayout. */
package com.zhy.autolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;

/**
 * The px-valued size attributes of one child tag. Its layout params are scaled as they are read;
 * padding and text size are kept until the child view is added.
 */
final class AutoAttrs {

    private static final int[] NAMES = {
            android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom,
            android.R.attr.padding, android.R.attr.paddingLeft, android.R.attr.paddingTop,
            android.R.attr.paddingRight, android.R.attr.paddingBottom, android.R.attr.textSize};
    /** The same ids sorted, as obtainAttributes wants them. */
    private static final int[] SORTED = NAMES.clone();

    static {
        Arrays.sort(SORTED);
    }

    final ViewGroup.LayoutParams mParams;
    /** Design px per entry of NAMES, or -1 where the attribute is absent or not in px. */
    private final int[] mPx = new int[NAMES.length];
    /** Whether each entry of NAMES is written on the tag at all. */
    private final boolean[] mSet = new boolean[NAMES.length];

    private AutoAttrs(ViewGroup.LayoutParams params) {
        mParams = params;
    }

    /** Reads the child tag's attributes and scales its px-valued width, height and margins. */
    static AutoAttrs read(Context context, AttributeSet attrs, ViewGroup.LayoutParams params) {
        AutoAttrs result = new AutoAttrs(params);
        TypedArray a = context.getResources().obtainAttributes(attrs, SORTED);
        for (int i = 0; i < NAMES.length; i++) {
            int index = Arrays.binarySearch(SORTED, NAMES[i]);
            TypedValue value = a.peekValue(index);
            result.mSet[i] = value != null;
            boolean px = value != null && value.type == TypedValue.TYPE_DIMENSION
                    && value.getComplexUnit() == TypedValue.COMPLEX_UNIT_PX;
            result.mPx[i] = px ? a.getDimensionPixelSize(index, 0) : -1;
        }
        a.recycle();
        if (result.mPx[0] > 0) {
            params.width = AutoUtils.scaleWidth(context, result.mPx[0]);
        }
        if (result.mPx[1] > 0) {
            params.height = AutoUtils.scaleHeight(context, result.mPx[1]);
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
            mlp.leftMargin = result.side(context, 2, 3, true, mlp.leftMargin);
            mlp.topMargin = result.side(context, 2, 4, false, mlp.topMargin);
            mlp.rightMargin = result.side(context, 2, 5, true, mlp.rightMargin);
            mlp.bottomMargin = result.side(context, 2, 6, false, mlp.bottomMargin);
        }
        return result;
    }

    /** Scales the child's px-valued padding and text size. */
    void applyTo(View child) {
        Context context = child.getContext();
        child.setPadding(side(context, 7, 8, true, child.getPaddingLeft()),
                side(context, 7, 9, false, child.getPaddingTop()),
                side(context, 7, 10, true, child.getPaddingRight()),
                side(context, 7, 11, false, child.getPaddingBottom()));
        if (mPx[12] > 0 && child instanceof TextView) {
            ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.scaleText(context, mPx[12]));
        }
    }

    /** One side: the all-sides attribute when written (as Android reads it), else its own; kept unless in px. */
    private int side(Context context, int all, int own, boolean horizontal, int current) {
        int px = mSet[all] ? mPx[all] : mPx[own];
        if (px < 0) {
            return current;
        }
        return horizontal ? AutoUtils.scaleWidth(context, px) : AutoUtils.scaleHeight(context, px);
    }
}
