/*
 * Finds the five views of a hot-goods row inside the source view (the goods image, name, VIP
 * price, price and sales count) and assigns them to the matching SujectHotAdapter fields.
 * findRequiredView fails if any of these ids is absent from the view being bound.
 */
package com.bravonia.ec.mvp.home.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class SujectHotAdapter$$ViewBinder<T extends SujectHotAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goodImg, "field 'mIvGoodImg'");
    target.mIvGoodImg = finder.castView(view, R.id.iv_goodImg, "field 'mIvGoodImg'");
    view = finder.findRequiredView(source, R.id.tv_goodeName, "field 'mTvGoodeName'");
    target.mTvGoodeName = finder.castView(view, R.id.tv_goodeName, "field 'mTvGoodeName'");
    view = finder.findRequiredView(source, R.id.tv_vipPrice, "field 'mTvVipPrice'");
    target.mTvVipPrice = finder.castView(view, R.id.tv_vipPrice, "field 'mTvVipPrice'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'mTvSales'");
    target.mTvSales = finder.castView(view, R.id.tv_sales, "field 'mTvSales'");
  }

  /**
   * Clears the same five fields that bind sets, so the adapter keeps no reference to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.mIvGoodImg = null;
    target.mTvGoodeName = null;
    target.mTvVipPrice = null;
    target.mTvPrice = null;
    target.mTvSales = null;
  }
}
