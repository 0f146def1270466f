/*
 * ButterKnife binder for GoodsAskView. bind finds tv_aks and tv_askNum in source, failing if
 * either is missing, and stores them in the target's fields. unbind sets both fields back to null.
 */
package com.bravonia.ec.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class GoodsAskView$$ViewBinder<T extends GoodsAskView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_aks, "field 'mTvAks'");
    target.mTvAks = finder.castView(view, R.id.tv_aks, "field 'mTvAks'");
    view = finder.findRequiredView(source, R.id.tv_askNum, "field 'mTvAskNum'");
    target.mTvAskNum = finder.castView(view, R.id.tv_askNum, "field 'mTvAskNum'");
  }

  @Override public void unbind(T target) {
    target.mTvAks = null;
    target.mTvAskNum = null;
  }
}
