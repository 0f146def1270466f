/*
 * Wires a QRCodeActivity's views into its fields and routes two of them back to its click handler.
 * bind looks up each id in the source, casts it to the field's type and stores it, so it can only
 * run once the layout exists. unbind clears the same eight fields, so the activity no longer holds
 * the views.
 */
package com.bravonia.ec.mvp.wode.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a layout
    // without iv_back stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debounced listener suppresses rapid repeat taps and passes the clicked view to
    // target.onClick, which switches on its id; the share view below shares the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.qrcode, "field 'mQrcode'");
    target.mQrcode = finder.castView(view, R.id.qrcode, "field 'mQrcode'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
    view = finder.findRequiredView(source, R.id.iv_headImg, "field 'mIvHeadImg'");
    target.mIvHeadImg = finder.castView(view, R.id.iv_headImg, "field 'mIvHeadImg'");
    view = finder.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClick'");
    target.mShare = finder.castView(view, R.id.share, "field 'mShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields bind set; the click listeners stay attached to the views themselves.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mName = null;
    target.mPhone = null;
    target.mQrcode = null;
    target.mSave = null;
    target.mIvHeadImg = null;
    target.mShare = null;
  }
}
