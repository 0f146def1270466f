package com.bravonia.ec.mvp.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

/**
 * Binds the search bar's four views. iv_back and iv_xiaoxi also route their clicks to
 * target.onClick.
 */
public class GoodsSearchActivity$$ViewBinder<T extends GoodsSearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View mIvBack;
        mIvBack = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = (ImageView) finder.castView(mIvBack, R.id.iv_back, "field 'mIvBack'");
        ((View) mIvBack).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View mEdSousText;
        mEdSousText = (View) finder.findRequiredView(source, R.id.ed_sous_text, "field 'mEdSousText'");
        target.mEdSousText = (EditText) finder.castView(mEdSousText, R.id.ed_sous_text, "field 'mEdSousText'");
        View mIvXiaoxi;
        // The description string names both the field and the method, so a missing view reports
        // both in its error.
        mIvXiaoxi = (View) finder.findRequiredView(source, R.id.iv_xiaoxi, "field 'mIvXiaoxi' and method 'onClick'");
        target.mIvXiaoxi = (ImageView) finder.castView(mIvXiaoxi, R.id.iv_xiaoxi, "field 'mIvXiaoxi'");
        ((View) mIvXiaoxi).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View mIvXiaoxiRed;
        mIvXiaoxiRed = (View) finder.findRequiredView(source, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");
        target.mIvXiaoxiRed = (ImageView) finder.castView(mIvXiaoxiRed, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");
    }

    /**
     * Only the fields are cleared here. The click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mEdSousText = null;
        target.mIvXiaoxi = null;
        target.mIvXiaoxiRed = null;
    }
}
