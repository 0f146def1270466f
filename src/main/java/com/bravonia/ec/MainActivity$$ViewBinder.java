/*
 * Binds the RadioGroup with id rl_main into MainActivity.mRlMain and clears it on unbind;
 * findRequiredView fails when the view is absent.
 */
package com.bravonia.ec;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_main, "field 'mRlMain'");
    target.mRlMain = finder.castView(view, R.id.rl_main, "field 'mRlMain'");
  }

  @Override public void unbind(T target) {
    target.mRlMain = null;
  }
}
