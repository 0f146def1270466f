package com.bravonia.ec.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout the tag views sit in; it wraps children onto new lines as MyFlowLayout does.
 */
public class FlowLayout extends MyFlowLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
