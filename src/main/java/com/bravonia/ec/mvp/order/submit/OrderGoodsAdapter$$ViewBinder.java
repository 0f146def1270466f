/*
 * Connects an OrderGoodsAdapter's four view fields, for the image, name, price and quantity, to
 * their ids inside a row view, and sets them back to null on unbind.
 */
package com.bravonia.ec.mvp.order.submit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class OrderGoodsAdapter$$ViewBinder<T extends OrderGoodsAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout missing any of these ids makes bind fail with the
    // quoted field description instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_goodImg, "field 'mIvGoodImg'");
    target.mIvGoodImg = finder.castView(view, R.id.iv_goodImg, "field 'mIvGoodImg'");
    view = finder.findRequiredView(source, R.id.tv_goodeName, "field 'mTvGoodeName'");
    target.mTvGoodeName = finder.castView(view, R.id.tv_goodeName, "field 'mTvGoodeName'");
    view = finder.findRequiredView(source, R.id.tv_Price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_Price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_goodeNum, "field 'mTvGoodeNum'");
    target.mTvGoodeNum = finder.castView(view, R.id.tv_goodeNum, "field 'mTvGoodeNum'");
  }

  @Override public void unbind(T target) {
    target.mIvGoodImg = null;
    target.mTvGoodeName = null;
    target.mTvPrice = null;
    target.mTvGoodeNum = null;
  }
}
