/*
 * Fills CollectAdapter's image, name and price fields from the row view passed as source.
 * findRequiredView throws if an id is missing, and castView converts each view to the field's
 * type. The adapter is the binding target itself, so each bind replaces the previous row's views
 * in the same three fields. unbind clears all three.
 */
package com.bravonia.ec.mvp.wode.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class CollectAdapter$$ViewBinder<T extends CollectAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goodImg, "field 'mIvGoodImg'");
    target.mIvGoodImg = finder.castView(view, R.id.iv_goodImg, "field 'mIvGoodImg'");
    view = finder.findRequiredView(source, R.id.tv_goodeName, "field 'mTvGoodeName'");
    target.mTvGoodeName = finder.castView(view, R.id.tv_goodeName, "field 'mTvGoodeName'");
    view = finder.findRequiredView(source, R.id.tv_vipPrice, "field 'mTvVipPrice'");
    target.mTvVipPrice = finder.castView(view, R.id.tv_vipPrice, "field 'mTvVipPrice'");
  }

  @Override
  public void unbind(T target) {
    target.mIvGoodImg = null;
    target.mTvGoodeName = null;
    target.mTvVipPrice = null;
  }
}
