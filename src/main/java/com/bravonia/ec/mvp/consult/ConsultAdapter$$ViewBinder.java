/*
 * Binds the four views of one consultation row into ConsultAdapter's fields: the question text,
 * its time, the comment label and the nested answers list. ConsultAdapter calls it with each row's
 * item view. No click handlers are set here; unbind nulls the four fields.
 */
package com.bravonia.ec.mvp.consult;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;

public class ConsultAdapter$$ViewBinder<T extends ConsultAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tiwen, "field 'mTvTiwen'");
    target.mTvTiwen = finder.castView(view, R.id.tv_tiwen, "field 'mTvTiwen'");
    view = finder.findRequiredView(source, R.id.tv_tiwenDate, "field 'mTvTiwenDate'");
    target.mTvTiwenDate = finder.castView(view, R.id.tv_tiwenDate, "field 'mTvTiwenDate'");
    view = finder.findRequiredView(source, R.id.tv_pinl, "field 'mTvPinl'");
    target.mTvPinl = finder.castView(view, R.id.tv_pinl, "field 'mTvPinl'");
    // Typed as NoSlideRecyclerView, so the row layout must use that widget under recyclerView or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTiwen = null;
    target.mTvTiwenDate = null;
    target.mTvPinl = null;
    target.mRecyclerView = null;
  }
}
