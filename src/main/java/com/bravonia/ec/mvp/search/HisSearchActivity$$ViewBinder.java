/*
 * Binding glue for HisSearchActivity. bind finds each view by id in the source, casts it into the
 * activity's field and connects the cancel button to onClick. unbind clears the same three fields.
 */
package com.bravonia.ec.mvp.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

/**
 * Binds HisSearchActivity's search box, cancel button and history tags; the button goes to
 * onClick.
 */
public class HisSearchActivity$$ViewBinder<T extends HisSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing, so the layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.ed_sous_text, "field 'mEdSousText'");
    target.mEdSousText = finder.castView(view, R.id.ed_sous_text, "field 'mEdSousText'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    // DebouncingOnClickListener ignores further clicks posted in the same frame, so a quick double
    // tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tfl_history, "field 'mTflHistory'");
    target.mTflHistory = finder.castView(view, R.id.tfl_history, "field 'mTflHistory'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references, so the activity no longer holds these views after unbinding.
    target.mEdSousText = null;
    target.mTvCancel = null;
    target.mTflHistory = null;
  }
}
