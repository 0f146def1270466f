/*
 * Binds `SubExprActivity`'s views by id into its fields and routes taps on back and save to
 * `onViewClicked`. `unbind` clears the same five fields. Each `findRequiredView` call fails
 * binding with the given description if the layout lacks that id, and `castView` converts the view
 * to the field's declared type.
 */
package com.bravonia.ec.mvp.sale.record;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class SubExprActivity$$ViewBinder<T extends SubExprActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method so a missing-view error identifies them.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Butterknife's debouncing listener drops further clicks until the current one has been
    // handled. This keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are `EditText` despite their names, and the cast follows the field type.
    view = finder.findRequiredView(source, R.id.tv_expName, "field 'mTvExpName'");
    target.mTvExpName = finder.castView(view, R.id.tv_expName, "field 'mTvExpName'");
    view = finder.findRequiredView(source, R.id.tv_expNum, "field 'mTvExpNum'");
    target.mTvExpNum = finder.castView(view, R.id.tv_expNum, "field 'mTvExpNum'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases the activity's views, and any use after unbinding finds null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mTvExpName = null;
    target.mTvExpNum = null;
  }
}
