/*
 * Binds the add button and root frame of AddressFragment and wires taps on the button to its
 * onClick through a debouncing listener; unbind nulls both fields.
 */
package com.bravonia.ec.mvp.address;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.zhy.autolayout.AutoFrameLayout;

public class AddressFragment$$ViewBinder<T extends AddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing tv_add makes findRequiredView throw with this description.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = finder.castView(view, R.id.tv_add, "field 'mTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    // mFlRootView must be set here before getContentView injects the StateView into it.
    view = finder.findRequiredView(source, R.id.fl_rootView, "field 'mFlRootView'");
    target.mFlRootView = finder.castView(view, R.id.fl_rootView, "field 'mFlRootView'");
  }

  @Override public void unbind(T target) {
    target.mTvAdd = null;
    target.mFlRootView = null;
  }
}
