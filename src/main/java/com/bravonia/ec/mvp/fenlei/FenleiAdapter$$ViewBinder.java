/*
 * Fills FenleiAdapter's mTvType and mRedLine from the row view given as source, failing when
 * either id is absent; unbind clears both. The red line is kept as a plain View, so it needs no
 * cast.
 */
package com.bravonia.ec.mvp.fenlei;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class FenleiAdapter$$ViewBinder<T extends com.bravonia.ec.mvp.fenlei.FenleiAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.<TextView>castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.red_line, "field 'mRedLine'");
    target.mRedLine = view;
  }

  @Override
  public void unbind(T target) {
    target.mTvType = null;
    target.mRedLine = null;
  }
}
