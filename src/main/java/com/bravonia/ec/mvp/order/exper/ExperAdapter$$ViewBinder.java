/*
 * Connects an ExperAdapter's date and content TextView fields to the views with ids tv_date and
 * tv_content inside a row view, and sets both fields back to null on unbind.
 */
package com.bravonia.ec.mvp.order.exper;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class ExperAdapter$$ViewBinder<T extends ExperAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when source has no such id.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
  }

  @Override public void unbind(T target) {
    target.mTvDate = null;
    target.mTvContent = null;
  }
}
