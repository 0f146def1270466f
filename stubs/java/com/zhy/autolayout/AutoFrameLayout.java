/* Stand-in for AutoLayout's AutoFrameLayout: the members this app calls, written from its callers. */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * FrameLayout whose children's px-valued sizes, margins, padding and text sizes are scaled from
 * the design size to the screen.
 */
public class AutoFrameLayout extends FrameLayout {

    /** Attributes of the child tag being inflated, applied when that child is added. */
    private AutoAttrs mPending;

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams params = super.generateLayoutParams(attrs);
        mPending = AutoAttrs.read(getContext(), attrs, params);
        return params;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mPending != null && mPending.mParams == params) {
            mPending.applyTo(child);
        }
        mPending = null;
        super.addView(child, index, params);
    }
}
