/*
 * Connects OrderExperActivity's eight view fields to the views with matching ids inside source,
 * and makes a back-button click call target.onClick. bind looks up each id in turn and casts it to
 * the field's declared type, while unbind sets every field back to null.
 */
package com.bravonia.ec.mvp.order.exper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class OrderExperActivity$$ViewBinder<T extends OrderExperActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This one lookup feeds both the mIvBack field and the click handler, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener ignores further clicks until its re-enable step posted to the main
    // thread has run, so a quick double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_kuaidi, "field 'mTvKuaidi'");
    target.mTvKuaidi = finder.castView(view, R.id.tv_kuaidi, "field 'mTvKuaidi'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    // The view at this id must be a PowerfulRecyclerView; any other type makes castView fail.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_rootView, "field 'mLlRootView'");
    target.mLlRootView = finder.castView(view, R.id.ll_rootView, "field 'mLlRootView'");
    view = finder.findRequiredView(source, R.id.iv_goodImg, "field 'mIvGoodImg'");
    target.mIvGoodImg = finder.castView(view, R.id.iv_goodImg, "field 'mIvGoodImg'");
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvState = null;
    target.mTvKuaidi = null;
    target.mTvPhone = null;
    target.mRecyclerView = null;
    target.mLlRootView = null;
    target.mIvGoodImg = null;
  }
}
