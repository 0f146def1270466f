/*
 * Fills the five row-view fields of a GouwucheAdapter by resource id and clears them again. bind
 * looks up each id in the given row view and casts it to its field's type, and unbind nulls the
 * same five fields.
 */
package com.bravonia.ec.mvp.gouwuche;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class GouwucheAdapter$$ViewBinder<T extends GouwucheAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched with findRequiredView, so a row layout that lacks any of them fails here
   * rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'mIvChecked'");
    target.mIvChecked = finder.castView(view, R.id.iv_checked, "field 'mIvChecked'");
    view = finder.findRequiredView(source, R.id.iv_goodImg, "field 'mIvGoodImg'");
    target.mIvGoodImg = finder.castView(view, R.id.iv_goodImg, "field 'mIvGoodImg'");
    view = finder.findRequiredView(source, R.id.tv_goodeName, "field 'mTvGoodeName'");
    target.mTvGoodeName = finder.castView(view, R.id.tv_goodeName, "field 'mTvGoodeName'");
    view = finder.findRequiredView(source, R.id.tv_goodPrice, "field 'mTvGoodPrice'");
    target.mTvGoodPrice = finder.castView(view, R.id.tv_goodPrice, "field 'mTvGoodPrice'");
    view = finder.findRequiredView(source, R.id.addAndMinus, "field 'mAddAndMinus'");
    target.mAddAndMinus = finder.castView(view, R.id.addAndMinus, "field 'mAddAndMinus'");
  }

  /**
   * Clears exactly the fields bind set, so the adapter holds no row views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIvChecked = null;
    target.mIvGoodImg = null;
    target.mTvGoodeName = null;
    target.mTvGoodPrice = null;
    target.mAddAndMinus = null;
  }
}
