package com.bravonia.ec.mvp.consult;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for a picture list nested in a scrolling page; auto-measure makes the grid as tall as all
 * its rows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
