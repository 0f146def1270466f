/*
 * Wires SubjectHengFuAdapter's mImg to the view with id img inside the given source view, and sets
 * it back to null on unbind so the adapter keeps no reference to a released row.
 */
package com.bravonia.ec.mvp.home.subject;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class SubjectHengFuAdapter$$ViewBinder<T extends SubjectHengFuAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
  }

  @Override public void unbind(T target) {
    target.mImg = null;
  }
}
