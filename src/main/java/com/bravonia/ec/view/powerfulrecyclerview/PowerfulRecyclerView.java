/*
 * Gives a RecyclerView a vertical LinearLayoutManager when none exists after construction, so it
 * can lay out items without more setup.
 */
package com.bravonia.ec.view.powerfulrecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that lists vertically unless a layout manager is set.
 */
public class PowerfulRecyclerView extends RecyclerView {

    public PowerfulRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Keeps a layout manager already created by the constructor from XML attributes.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
