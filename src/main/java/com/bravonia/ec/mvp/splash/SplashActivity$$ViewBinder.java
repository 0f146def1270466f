/*
 * Binds the splash screen's image, progress bar and loading container into the activity's fields
 * as required views with no click listeners, and nulls the same three fields on unbind.
 */
package com.bravonia.ec.mvp.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.bravonia.ec.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SplashActivity$$ViewBinder<T extends com.bravonia.ec.mvp.splash.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_splash, "field 'mIvSplash'");
    target.mIvSplash = finder.castView(view, R.id.iv_splash, "field 'mIvSplash'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    // This binding has to succeed before initView, because SplashActivity posts its delayed
    // routing on this view.
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'mLlLoading'");
    target.mLlLoading = finder.castView(view, R.id.ll_loading, "field 'mLlLoading'");
  }

  @Override
  public void unbind(T target) {
    target.mIvSplash = null;
    target.mProgressBar = null;
    target.mLlLoading = null;
  }
}
