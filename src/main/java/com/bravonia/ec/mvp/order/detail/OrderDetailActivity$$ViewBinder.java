/*
 * Fills the order detail screen's view fields by looking up each required view in source by
 * resource id and casting it to the field's type, then sets those fields back to null in unbind.
 * The back, delete and again-buy views also get a debouncing click listener that forwards to the
 * activity's single onClick, which tells them apart by view id. bind needs the activity's layout
 * to be inflated already, because every lookup is required. unbind leaves the listeners on the
 * views and only drops the activity's references.
 */
package com.bravonia.ec.mvp.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener must be attached right after
    // its own lookup and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it, and p0 is the clicked view,
        // whose id onClick switches on.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.goodsNum, "field 'mGoodsNum'");
    target.mGoodsNum = finder.castView(view, R.id.goodsNum, "field 'mGoodsNum'");
    view = finder.findRequiredView(source, R.id.orderState, "field 'mOrderState'");
    target.mOrderState = finder.castView(view, R.id.orderState, "field 'mOrderState'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.orderNum, "field 'mOrderNum'");
    target.mOrderNum = finder.castView(view, R.id.orderNum, "field 'mOrderNum'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.zhifu, "field 'mZhifu'");
    target.mZhifu = finder.castView(view, R.id.zhifu, "field 'mZhifu'");
    view = finder.findRequiredView(source, R.id.kuandi, "field 'mKuandi'");
    target.mKuandi = finder.castView(view, R.id.kuandi, "field 'mKuandi'");
    view = finder.findRequiredView(source, R.id.zonge, "field 'mZonge'");
    target.mZonge = finder.castView(view, R.id.zonge, "field 'mZonge'");
    view = finder.findRequiredView(source, R.id.yunfei, "field 'mYunfei'");
    target.mYunfei = finder.castView(view, R.id.yunfei, "field 'mYunfei'");
    view = finder.findRequiredView(source, R.id.shifu, "field 'mShifu'");
    target.mShifu = finder.castView(view, R.id.shifu, "field 'mShifu'");
    // Delete and again-buy use the same pattern as back, with one shared handler rather than one
    // method each.
    view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.again_buy, "field 'mAgainBuy' and method 'onClick'");
    target.mAgainBuy = finder.castView(view, R.id.again_buy, "field 'mAgainBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is bound so the activity can inject its state view into it.
    view = finder.findRequiredView(source, R.id.ll_rootView, "field 'mLlRootView'");
    target.mLlRootView = finder.castView(view, R.id.ll_rootView, "field 'mLlRootView'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mGoodsNum = null;
    target.mOrderState = null;
    target.mRecyclerView = null;
    target.mOrderNum = null;
    target.mDate = null;
    target.mZhifu = null;
    target.mKuandi = null;
    target.mZonge = null;
    target.mYunfei = null;
    target.mShifu = null;
    target.mDelete = null;
    target.mAgainBuy = null;
    target.mLlRootView = null;
  }
}
