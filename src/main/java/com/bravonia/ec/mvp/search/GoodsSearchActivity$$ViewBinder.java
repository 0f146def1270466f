/*
 * Wires a GoodsSearchActivity to its layout. bind looks up the back icon, the search field, the
 * message icon and its red badge, and assigns each one to the matching field. It also attaches
 * click handlers to the two icons. unbind clears all four fields. A missing view fails the bind
 * with the given description.
 */
package com.bravonia.ec.mvp.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class GoodsSearchActivity$$ViewBinder<T extends GoodsSearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener drops a click that follows another too quickly. Otherwise it
        // forwards the view to the activity's onClick, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ed_sous_text, "field 'mEdSousText'");
        target.mEdSousText = finder.castView(view, R.id.ed_sous_text, "field 'mEdSousText'");
        view = finder.findRequiredView(source, R.id.iv_xiaoxi, "field 'mIvXiaoxi' and method 'onClick'");
        target.mIvXiaoxi = finder.castView(view, R.id.iv_xiaoxi, "field 'mIvXiaoxi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");
        target.mIvXiaoxiRed = finder.castView(view, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");
    }

    /**
     * Only the field references are released; the click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mEdSousText = null;
        target.mIvXiaoxi = null;
        target.mIvXiaoxiRed = null;
    }
}
