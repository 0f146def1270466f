/*
 * Binds the five view fields of OrderGoodsItemAdapter to the views of one goods row: image, name,
 * quantity, description and state. Each lookup fails with the quoted description if the id is
 * absent from source, and unbind nulls the fields again. As with the outer adapter, the fields sit
 * on the adapter, so every bind replaces the references from the previous row.
 */
package com.bravonia.ec.mvp.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class OrderListAdapter$OrderGoodsItemAdapter$$ViewBinder<T extends OrderListAdapter.OrderGoodsItemAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_shoppingImg, "field 'mIvShoppingImg'");
    target.mIvShoppingImg = (ImageView) finder.castView(view, R.id.iv_shoppingImg, "field 'mIvShoppingImg'");
    view = finder.findRequiredView(source, R.id.tv_shoppingName, "field 'mTvShoppingName'");
    target.mTvShoppingName = (TextView) finder.castView(view, R.id.tv_shoppingName, "field 'mTvShoppingName'");
    view = finder.findRequiredView(source, R.id.tv_jianNum, "field 'mTvJianNum'");
    target.mTvJianNum = (TextView) finder.castView(view, R.id.tv_jianNum, "field 'mTvJianNum'");
    view = finder.findRequiredView(source, R.id.tv_shoppingDes, "field 'mTvShoppingDes'");
    target.mTvShoppingDes = (TextView) finder.castView(view, R.id.tv_shoppingDes, "field 'mTvShoppingDes'");
    // This id has the same name as the order row's state text, but it is looked up only inside the
    // goods row passed as source.
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = (TextView) finder.castView(view, R.id.tv_state, "field 'mTvState'");
  }

  @Override public void unbind(T target) {
    target.mIvShoppingImg = null;
    target.mTvShoppingName = null;
    target.mTvJianNum = null;
    target.mTvShoppingDes = null;
    target.mTvState = null;
  }
}
