/*
 * Points the adapter's mTvType and mTypeTag at the views with those ids inside the given source,
 * throwing if either is missing, and clears both fields on unbind.
 */
package com.bravonia.ec.mvp.goods.details.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;
import com.bravonia.ec.view.flowlayout.TagFlowLayout;

public class GuiGAdapter$$ViewBinder<T extends GuiGAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each convert call runs this binding against that row's item view.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.type_tag, "field 'mTypeTag'");
    target.mTypeTag = finder.castView(view, R.id.type_tag, "field 'mTypeTag'");
  }

  @Override
  public void unbind(T target) {
    target.mTvType = null;
    target.mTypeTag = null;
  }
}
