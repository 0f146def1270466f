/*
 * Attaches CustomActivity's bound fields to their views. bind looks up each id in source, casts
 * the view into the matching field and wires the back icon's clicks to onClick. unbind sets the
 * same four fields back to null.
 */
package com.bravonia.ec.mvp.custom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class CustomActivity$$ViewBinder<T extends com.bravonia.ec.mvp.custom.CustomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so all four views must exist in the layout that
    // source holds.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener collapses rapid repeated taps on back, so finish is not triggered
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.fl_rootView, "field 'mFlRootView'");
    target.mFlRootView = finder.castView(view, R.id.fl_rootView, "field 'mFlRootView'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mWebview = null;
    target.mFlRootView = null;
  }
}
