/*
 * ButterKnife binder for addAndMinusView. bind looks up tv_jia, tv_num and tv_jian in source,
 * failing on any missing id, and stores them in the target's fields. It routes clicks on tv_jia
 * and tv_jian through debouncing listeners to target.onClick. unbind nulls the three fields.
 */
package com.bravonia.ec.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class addAndMinusView$$ViewBinder<T extends addAndMinusView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_jia, "field 'mTvJia' and method 'onClick'");
    target.mTvJia = finder.castView(view, R.id.tv_jia, "field 'mTvJia'");
    // Debouncing drops a second tap that arrives before the first one has been handled, so one
    // fast double tap changes the number once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_jian, "field 'mTvJian' and method 'onClick'");
    target.mTvJian = finder.castView(view, R.id.tv_jian, "field 'mTvJian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvJia = null;
    target.mTvNum = null;
    target.mTvJian = null;
  }
}
