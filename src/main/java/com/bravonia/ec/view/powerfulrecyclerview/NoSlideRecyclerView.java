package com.bravonia.ec.view.powerfulrecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * PowerfulRecyclerView for lists inside list rows: it measures to the full height of its items, so
 * it never scrolls itself.
 */
public class NoSlideRecyclerView extends PowerfulRecyclerView {

    public NoSlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
