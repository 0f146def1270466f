/*
 * Assigns AmountLogsFragment's balance text, balance label, detail label and the ll_rootView
 * layout by requiring each view in source and casting it to the field type. A missing id throws at
 * bind time. unbind nulls all four fields. The fragment binds itself while inflating its content,
 * so the fields are ready before its header is filled.
 */
package com.bravonia.ec.mvp.wode.hongbjifen;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class AmountLogsFragment$$ViewBinder<T extends AmountLogsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_amout, "field 'mTvAmout'");
    target.mTvAmout = finder.castView(view, R.id.tv_amout, "field 'mTvAmout'");
    view = finder.findRequiredView(source, R.id.tv_amout_des, "field 'mTvAmoutDes'");
    target.mTvAmoutDes = finder.castView(view, R.id.tv_amout_des, "field 'mTvAmoutDes'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
    target.mTvDes = finder.castView(view, R.id.tv_des, "field 'mTvDes'");
    view = finder.findRequiredView(source, R.id.ll_rootView, "field 'mLlRootView'");
    target.mLlRootView = finder.castView(view, R.id.ll_rootView, "field 'mLlRootView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvAmout = null;
    target.mTvAmoutDes = null;
    target.mTvDes = null;
    target.mLlRootView = null;
  }
}
