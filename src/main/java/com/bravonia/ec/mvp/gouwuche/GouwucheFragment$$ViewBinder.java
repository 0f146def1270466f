/*
 * Fills the cart fragment's ten view fields from its layout by resource id and clears them on
 * unbind. The message icon, the select-all icon and the checkout area also get a debouncing click
 * listener. Each of these listeners forwards to the fragment's single onClick, which switches on
 * the view id.
 */
package com.bravonia.ec.mvp.gouwuche;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class GouwucheFragment$$ViewBinder<T extends GouwucheFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required, so a layout that lacks any of them fails at bind time rather than
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_text, "field 'mTvTitleText'");
    target.mTvTitleText = finder.castView(view, R.id.tv_title_text, "field 'mTvTitleText'");
    // This one looked-up view gets both the field assignment and the click listener below.
    view = finder.findRequiredView(source, R.id.iv_xiaoxi, "field 'mIvXiaoxi' and method 'onClick'");
    target.mIvXiaoxi = finder.castView(view, R.id.iv_xiaoxi, "field 'mIvXiaoxi'");
    // DebouncingOnClickListener drops a click that comes right after the one before it, so a quick
    // double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");
    target.mIvXiaoxiRed = finder.castView(view, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");
    view = finder.findRequiredView(source, R.id.rl_xiaoxi, "field 'mRlXiaoxi'");
    target.mRlXiaoxi = finder.castView(view, R.id.rl_xiaoxi, "field 'mRlXiaoxi'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_quanxuan, "field 'mIvQuanxuan' and method 'onClick'");
    target.mIvQuanxuan = finder.castView(view, R.id.iv_quanxuan, "field 'mIvQuanxuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jine, "field 'mTvJine'");
    target.mTvJine = finder.castView(view, R.id.tv_jine, "field 'mTvJine'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.ll_jiesuan, "field 'mLlJiesuan' and method 'onClick'");
    target.mLlJiesuan = finder.castView(view, R.id.ll_jiesuan, "field 'mLlJiesuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
  }

  /**
   * Nulls the same ten fields that bind set; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTvTitleText = null;
    target.mIvXiaoxi = null;
    target.mIvXiaoxiRed = null;
    target.mRlXiaoxi = null;
    target.mRecyclerView = null;
    target.mIvQuanxuan = null;
    target.mTvJine = null;
    target.mTvNum = null;
    target.mLlJiesuan = null;
    target.mFlContent = null;
  }
}
