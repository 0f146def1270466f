/*
 * Looks up each view of the settings screen by resource id, stores it in the matching field of the
 * target activity, and sends clicks on seven of those views to the activity's single onClick
 * handler. bind must run after the layout is inflated and before any of these fields is read;
 * unbind nulls all ten fields again. Every lookup is required, so a layout missing one of these
 * ids fails inside bind instead of leaving a field null.
 */
package com.bravonia.ec.mvp.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.bravonia.ec.view.SwitchImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class SettingActivity$$ViewBinder<T extends com.bravonia.ec.mvp.setting.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to the view found just
    // before it, so every lookup must stay paired with its setOnClickListener call.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and version views get fields only, with no listener, because the activity just
    // writes text into them.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.switchImageView, "field 'mSwitchImageView'");
    target.mSwitchImageView = finder.castView(view, R.id.switchImageView, "field 'mSwitchImageView'");
    view = finder.findRequiredView(source, R.id.xiaoxi, "field 'mXiaoxi' and method 'onClick'");
    target.mXiaoxi = finder.castView(view, R.id.xiaoxi, "field 'mXiaoxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dizhi, "field 'mDizhi' and method 'onClick'");
    target.mDizhi = finder.castView(view, R.id.dizhi, "field 'mDizhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache row goes through the same handler as the others; the activity tells the rows apart
    // by view id and opens a confirm dialog for this one.
    view = finder.findRequiredView(source, R.id.qingchu, "field 'mQingchu' and method 'onClick'");
    target.mQingchu = finder.castView(view, R.id.qingchu, "field 'mQingchu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wenti, "field 'mWenti' and method 'onClick'");
    target.mWenti = finder.castView(view, R.id.wenti, "field 'mWenti'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guanyu, "field 'mGuanyu' and method 'onClick'");
    target.mGuanyu = finder.castView(view, R.id.guanyu, "field 'mGuanyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loginout, "field 'mLoginout' and method 'onClick'");
    target.mLoginout = finder.castView(view, R.id.loginout, "field 'mLoginout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
  }

  @Override
  public void unbind(T target) {
    // unbind must clear exactly the fields bind assigned, so a new binding in bind also needs its
    // null here.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mSwitchImageView = null;
    target.mXiaoxi = null;
    target.mDizhi = null;
    target.mQingchu = null;
    target.mWenti = null;
    target.mGuanyu = null;
    target.mLoginout = null;
    target.mTvVersion = null;
  }
}
