/*
 * Connects OrderSubmitActivity's annotated fields to its layout: bind looks up each view by id in
 * source, casts it into the matching field of target, and gives the six clickable views a listener
 * that forwards to target.onClick, where the view id picks the action. unbind only clears the
 * fields again. bind must run after the layout is set so every id can be found, and the field
 * names here must stay in step with the activity's fields, which therefore cannot be private.
 */
package com.bravonia.ec.mvp.order.submit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.bravonia.ec.view.SwitchImageView;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class OrderSubmitActivity$$ViewBinder<T extends OrderSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so a
    // renamed or removed view breaks the screen at bind time rather than later.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener drops further clicks until the main thread's next frame; its flag
    // is shared by all such listeners, so two quick taps on different bound views in one frame run
    // only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onClick'");
    target.mLlAddress = finder.castView(view, R.id.ll_address, "field 'mLlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_buyerMsg, "field 'mEtBuyerMsg'");
    target.mEtBuyerMsg = finder.castView(view, R.id.et_buyerMsg, "field 'mEtBuyerMsg'");
    view = finder.findRequiredView(source, R.id.kaiguan, "field 'mKaiguan' and method 'onClick'");
    target.mKaiguan = finder.castView(view, R.id.kaiguan, "field 'mKaiguan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kaiguan2, "field 'mKaiguan2' and method 'onClick'");
    target.mKaiguan2 = finder.castView(view, R.id.kaiguan2, "field 'mKaiguan2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kaiguan3, "field 'mKaiguan3' and method 'onClick'");
    target.mKaiguan3 = finder.castView(view, R.id.kaiguan3, "field 'mKaiguan3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_allPrice, "field 'mTvAllPrice'");
    target.mTvAllPrice = finder.castView(view, R.id.tv_allPrice, "field 'mTvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set by bind, clickable or not; the click listeners on the views themselves
   * stay in place.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mRecyclerView = null;
    target.mEtBuyerMsg = null;
    target.mKaiguan = null;
    target.mKaiguan2 = null;
    target.mKaiguan3 = null;
    target.mTvAllPrice = null;
    target.mTvSubmit = null;
  }
}
