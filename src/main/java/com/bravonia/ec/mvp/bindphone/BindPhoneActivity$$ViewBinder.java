/*
 * Wires the views of BindPhoneActivity's layout into its fields and sends taps on the back icon,
 * the send-code text and the bind text to its single onClick, which tells them apart by view id.
 * bind needs the content view already set, because each lookup requires its view to exist. unbind
 * clears the same six fields.
 */
package com.bravonia.ec.mvp.bindphone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field and method if iv_back is not in the
    // layout, so binding stops at the first missing id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debounced listener drops a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'mEdPhone'");
    target.mEdPhone = finder.castView(view, R.id.ed_phone, "field 'mEdPhone'");
    view = finder.findRequiredView(source, R.id.ed_verCode, "field 'mEdVerCode'");
    target.mEdVerCode = finder.castView(view, R.id.ed_verCode, "field 'mEdVerCode'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = finder.castView(view, R.id.tv_send, "field 'mTvSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bindPhone, "field 'mTvBindPhone' and method 'onClick'");
    target.mTvBindPhone = finder.castView(view, R.id.tv_bindPhone, "field 'mTvBindPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to the views.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEdPhone = null;
    target.mEdVerCode = null;
    target.mTvSend = null;
    target.mTvBindPhone = null;
  }
}
