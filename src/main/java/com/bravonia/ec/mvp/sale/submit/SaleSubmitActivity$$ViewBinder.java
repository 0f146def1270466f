/*
 * Binds SaleSubmitActivity's view fields to views found in the given source by id, and sends
 * clicks on the back and save views to the activity's onViewClicked. bind looks up each view
 * through the finder, casts it to the field's type and stores it on the target. The back and save
 * views also get a click listener. unbind clears every field that bind set, so the target no
 * longer holds the views. bind must run before the activity touches any of these fields.
 */
package com.bravonia.ec.mvp.sale.submit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class SaleSubmitActivity$$ViewBinder<T extends SaleSubmitActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error instead of returning null when the id is absent from
        // the layout, and the last argument names the field and method in that error's message.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // The debouncing listener drops a second tap that arrives while the first is still being
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
        // Back and save share one handler, and onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shouhuoren, "field 'mTvShouhuoren'");
        target.mTvShouhuoren = finder.castView(view, R.id.tv_shouhuoren, "field 'mTvShouhuoren'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
        target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
        view = finder.findRequiredView(source, R.id.tv_dizhi, "field 'mTvDizhi'");
        target.mTvDizhi = finder.castView(view, R.id.tv_dizhi, "field 'mTvDizhi'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.ed_content, "field 'mEdContent'");
        target.mEdContent = finder.castView(view, R.id.ed_content, "field 'mEdContent'");
        view = finder.findRequiredView(source, R.id.img_group, "field 'mImgGroup'");
        target.mImgGroup = finder.castView(view, R.id.img_group, "field 'mImgGroup'");
        view = finder.findRequiredView(source, R.id.ll_rootView, "field 'mLlRootView'");
        target.mLlRootView = finder.castView(view, R.id.ll_rootView, "field 'mLlRootView'");
    }

    /**
     * Nulls the same fields that bind assigned, so a finished activity stops holding its views.
     */
    @Override public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvSave = null;
        target.mTvShouhuoren = null;
        target.mTvPhone = null;
        target.mTvDizhi = null;
        target.mRecyclerView = null;
        target.mEdContent = null;
        target.mImgGroup = null;
        target.mLlRootView = null;
    }
}
