/*
 * Connects FenleiFragment's six bound fields to the views found in source. Clicks on the search
 * text and on the message icon both go to the same onClick(View), which tells them apart by id.
 * Each findRequiredView fails if its id is missing from the layout, and unbind sets all six fields
 * to null.
 */
package com.bravonia.ec.mvp.fenlei;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class FenleiFragment$$ViewBinder<T extends com.bravonia.ec.mvp.fenlei.FenleiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sous_text, "field 'mTvSousText' and method 'onClick'");
    target.mTvSousText = finder.<TextView>castView(view, R.id.tv_sous_text, "field 'mTvSousText'");
    // The listener passes the clicked view on, so onClick receives R.id.tv_sous_text here and
    // R.id.iv_xiaoxi below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xiaoxi, "field 'mIvXiaoxi' and method 'onClick'");
    target.mIvXiaoxi = finder.<ImageView>castView(view, R.id.iv_xiaoxi, "field 'mIvXiaoxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The red dot gets no listener; only FenleiFragment's onClick and onEvent change its
    // visibility.
    view = finder.findRequiredView(source, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");
    target.mIvXiaoxiRed = finder.<ImageView>castView(view, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<PowerfulRecyclerView>castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.<AutoFrameLayout>castView(view, R.id.fl_content, "field 'mFlContent'");
    view = finder.findRequiredView(source, R.id.ll_rootView, "field 'mLlRootView'");
    target.mLlRootView = finder.<AutoLinearLayout>castView(view, R.id.ll_rootView, "field 'mLlRootView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvSousText = null;
    target.mIvXiaoxi = null;
    target.mIvXiaoxiRed = null;
    target.mRecyclerView = null;
    target.mFlContent = null;
    target.mLlRootView = null;
  }
}
