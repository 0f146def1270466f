/*
 * Assigns AmountLogAdapter's four row text views (amount, memo, date and total) by looking each up
 * in source as a required view and casting it to the field's type. A missing id makes
 * findRequiredView throw. The adapter binds itself for every row it draws, so these fields always
 * refer to the latest row. unbind sets all four back to null.
 */
package com.bravonia.ec.mvp.wode.hongbjifen;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class AmountLogAdapter$$ViewBinder<T extends AmountLogAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_amout, "field 'mTvAmout'");
    target.mTvAmout = finder.castView(view, R.id.tv_amout, "field 'mTvAmout'");
    view = finder.findRequiredView(source, R.id.tv_mome, "field 'mTvMome'");
    target.mTvMome = finder.castView(view, R.id.tv_mome, "field 'mTvMome'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
  }

  @Override
  public void unbind(T target) {
    target.mTvAmout = null;
    target.mTvMome = null;
    target.mTvDate = null;
    target.mTvTotal = null;
  }
}
