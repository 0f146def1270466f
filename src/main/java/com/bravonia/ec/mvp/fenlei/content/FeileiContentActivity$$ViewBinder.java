/*
 * Binds FeileiContentActivity's back-button and title views from its layout, then clears them
 * again. bind looks up each view by id, casts it into the target's field and hooks the back button
 * to onViewClicked; unbind nulls both fields.
 */
package com.bravonia.ec.mvp.fenlei.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class FeileiContentActivity$$ViewBinder<T extends FeileiContentActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if iv_back is missing, so the layout
        // must contain this id.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // Taps go through DebouncingOnClickListener, which drops near-simultaneous repeat clicks
        // before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    }

    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitle = null;
    }
}
