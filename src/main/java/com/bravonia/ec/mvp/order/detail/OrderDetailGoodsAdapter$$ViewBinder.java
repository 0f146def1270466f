/*
 * Looks up the four views of one goods row by id and stores them in the adapter's own fields, then
 * clears those fields in unbind. The fields belong to the adapter and not to a row holder, so each
 * bind overwrites the previous row's references and they point at the last row bound.
 */
package com.bravonia.ec.mvp.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class OrderDetailGoodsAdapter$$ViewBinder<T extends OrderDetailGoodsAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goodImg, "field 'mIvGoodImg'");
    target.mIvGoodImg = finder.castView(view, R.id.iv_goodImg, "field 'mIvGoodImg'");
    view = finder.findRequiredView(source, R.id.tv_goodeName, "field 'mTvGoodeName'");
    target.mTvGoodeName = finder.castView(view, R.id.tv_goodeName, "field 'mTvGoodeName'");
    view = finder.findRequiredView(source, R.id.tv_Price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_Price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_goodeNum, "field 'mTvGoodeNum'");
    target.mTvGoodeNum = finder.castView(view, R.id.tv_goodeNum, "field 'mTvGoodeNum'");
  }

  @Override
  public void unbind(T target) {
    target.mIvGoodImg = null;
    target.mTvGoodeName = null;
    target.mTvPrice = null;
    target.mTvGoodeNum = null;
  }
}
