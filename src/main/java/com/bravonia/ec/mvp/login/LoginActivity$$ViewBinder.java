/*
 * Connects LoginActivity's eight view fields to their ids in the source view and sends clicks on
 * tv_send, tv_login, tv_qq and tv_weixin to the activity's onClick. Each click listener is a
 * DebouncingOnClickListener, so a second tap that comes right after the first is ignored. This
 * keeps a quick double tap from sending the code twice or logging in twice.
 */
package com.bravonia.ec.mvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'mEdPhone'");
    target.mEdPhone = finder.castView(view, R.id.ed_phone, "field 'mEdPhone'");
    view = finder.findRequiredView(source, R.id.ed_verCode, "field 'mEdVerCode'");
    target.mEdVerCode = finder.castView(view, R.id.ed_verCode, "field 'mEdVerCode'");
    // The view found here is used for both the field and the click listener; the next three ids
    // follow the same pattern.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = finder.castView(view, R.id.tv_send, "field 'mTvSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view, so onClick can tell the four sources apart by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'mTvQq' and method 'onClick'");
    target.mTvQq = finder.castView(view, R.id.tv_qq, "field 'mTvQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'mTvWeixin' and method 'onClick'");
    target.mTvWeixin = finder.castView(view, R.id.tv_weixin, "field 'mTvWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the field references; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEdPhone = null;
    target.mEdVerCode = null;
    target.mTvSend = null;
    target.mTvLogin = null;
    target.mTvQq = null;
    target.mTvWeixin = null;
  }
}
