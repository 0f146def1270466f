/*
 * ButterKnife binder for GongGDialog. bind looks up each view in source, casts it into the
 * matching package-private field of the target, and wires the close image to the target's onClick.
 * unbind clears those fields so no view references are kept.
 */
package com.bravonia.ec.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class GongGDialog$$ViewBinder<T extends GongGDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field in the error. castView then checks the view's type before it is assigned.
    view = finder.findRequiredView(source, R.id.tv_gonggTitle, "field 'mTvGonggTitle'");
    target.mTvGonggTitle = finder.castView(view, R.id.tv_gonggTitle, "field 'mTvGonggTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvGonggTitle = null;
    target.mTvDate = null;
    target.mTvContent = null;
    target.mIvClose = null;
  }
}
