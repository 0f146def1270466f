/*
 * Binds the five views of the avatar editing screen into the activity and sends clicks on back,
 * save and the pick-photo text to onViewClicked, which tells them apart by view id. The title and
 * head image get fields only. unbind nulls exactly the fields that bind assigned.
 */
package com.bravonia.ec.mvp.userinfo.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class EditUserImgActivity$$ViewBinder<T extends com.bravonia.ec.mvp.userinfo.edit.EditUserImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, and ButterKnife puts it in the error it
    // raises when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head image gets no listener, so picking a photo starts only from the tv_form_photo text.
    view = finder.findRequiredView(source, R.id.iv_headImg, "field 'mIvHeadImg'");
    target.mIvHeadImg = finder.castView(view, R.id.iv_headImg, "field 'mIvHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_form_photo, "field 'mTvFormPhoto' and method 'onViewClicked'");
    target.mTvFormPhoto = finder.castView(view, R.id.tv_form_photo, "field 'mTvFormPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIvHeadImg = null;
    target.mTvFormPhoto = null;
  }
}
