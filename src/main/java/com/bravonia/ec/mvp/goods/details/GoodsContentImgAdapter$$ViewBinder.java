/*
 * Links a GoodsContentImgAdapter to its row view: bind finds the required view with id iv in the
 * source and stores it, cast, in mIv, and unbind clears that field.
 */
package com.bravonia.ec.mvp.goods.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class GoodsContentImgAdapter$$ViewBinder<T extends com.bravonia.ec.mvp.goods.details.GoodsContentImgAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.iv, "field 'mIv'");
  }

  @Override public void unbind(T target) {
    target.mIv = null;
  }
}
