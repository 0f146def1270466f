/*
 * Binds the dialog's fields to views found in the given source and wires the three clickable views
 * to onClick. bind looks up each id with findRequiredView, which throws if the view is missing,
 * and casts it to the field's type. For close, add-to-cart and buy it also installs a debouncing
 * listener that forwards the tapped view to target.onClick. unbind clears every field, so the
 * dialog holds no view references afterwards.
 */
package com.bravonia.ec.mvp.goods.details.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.bravonia.ec.view.addAndMinusView;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;

public class GoodsSelectDialog$$ViewBinder<T extends GoodsSelectDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error message raised when the view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.iv_goodImg, "field 'mIvGoodImg'");
    target.mIvGoodImg = finder.castView(view, R.id.iv_goodImg, "field 'mIvGoodImg'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'mTvSelect'");
    target.mTvSelect = finder.castView(view, R.id.tv_select, "field 'mTvSelect'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so one tap yields
    // one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addAndMinus, "field 'mAddAndMinus'");
    target.mAddAndMinus = finder.castView(view, R.id.addAndMinus, "field 'mAddAndMinus'");
    // Add-to-cart and buy share the same onClick method, and its switch on the view id picks the
    // action.
    view = finder.findRequiredView(source, R.id.tv_add_gouwuche, "field 'mTvAddGouwuche' and method 'onClick'");
    target.mTvAddGouwuche = finder.castView(view, R.id.tv_add_gouwuche, "field 'mTvAddGouwuche'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goumai, "field 'mTvGoumai' and method 'onClick'");
    target.mTvGoumai = finder.castView(view, R.id.tv_goumai, "field 'mTvGoumai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After this the fields are null, so touching them in the dialog after unbinding would throw
    // NullPointerException.
    target.mIvGoodImg = null;
    target.mTvPrice = null;
    target.mTvSelect = null;
    target.mIvClose = null;
    target.mAddAndMinus = null;
    target.mTvAddGouwuche = null;
    target.mTvGoumai = null;
    target.mRecyclerView = null;
  }
}
