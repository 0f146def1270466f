/*
 * Connects GoodsDetailsActivity's layout views to its fields and click handler. bind looks up each
 * id in source through the Finder, casts the view and stores it on the target. For the nine
 * clickable views it also installs a listener that forwards to target.onClick with the tapped
 * view. unbind clears every field again, so the activity's view fields must not be used before
 * bind or after unbind.
 */
package com.bravonia.ec.mvp.goods.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bravonia.ec.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GoodsDetailsActivity$$ViewBinder<T extends GoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener receives its clicked view as an
    // argument, so reusing it causes no mix-up.
    View view;
    // The description string names the field, and the method where there is one, in the error
    // raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.goodsBanner, "field 'mGoodsBanner'");
    // castView converts the found view to the field's declared type and uses the same description
    // if that fails.
    target.mGoodsBanner = finder.castView(view, R.id.goodsBanner, "field 'mGoodsBanner'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // ButterKnife's debouncing listener ignores a repeated click that arrives before the previous
    // one has been handled, so one quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through unchanged, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fenxiao, "field 'mIvFenxiao' and method 'onClick'");
    target.mIvFenxiao = finder.castView(view, R.id.iv_fenxiao, "field 'mIvFenxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xiaoxi, "field 'mIvXiaoxi' and method 'onClick'");
    target.mIvXiaoxi = finder.castView(view, R.id.iv_xiaoxi, "field 'mIvXiaoxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_goodeName, "field 'mTvGoodeName'");
    target.mTvGoodeName = finder.castView(view, R.id.tv_goodeName, "field 'mTvGoodeName'");
    view = finder.findRequiredView(source, R.id.tv_vipPrice, "field 'mTvVipPrice'");
    target.mTvVipPrice = finder.castView(view, R.id.tv_vipPrice, "field 'mTvVipPrice'");
    view = finder.findRequiredView(source, R.id.tv_yuanjia, "field 'mTvYuanjia'");
    target.mTvYuanjia = finder.castView(view, R.id.tv_yuanjia, "field 'mTvYuanjia'");
    view = finder.findRequiredView(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang'");
    target.mTvXiaoliang = finder.castView(view, R.id.tv_xiaoliang, "field 'mTvXiaoliang'");
    // The selection row is clickable; onClick opens the selection dialog from it.
    view = finder.findRequiredView(source, R.id.ll_xuanz, "field 'mLlXuanz' and method 'onClick'");
    target.mLlXuanz = finder.castView(view, R.id.ll_xuanz, "field 'mLlXuanz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zhix, "field 'mLlZhix' and method 'onClick'");
    target.mLlZhix = finder.castView(view, R.id.ll_zhix, "field 'mLlZhix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The question container gets no listener; onSuccess only adds views to it.
    view = finder.findRequiredView(source, R.id.ll_zhixs, "field 'mLlZhixs'");
    target.mLlZhixs = finder.castView(view, R.id.ll_zhixs, "field 'mLlZhixs'");
    // The content image list is bound so initView can give it its layout manager and adapter.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_gouwuche, "field 'mTvGouwuche' and method 'onClick'");
    target.mTvGouwuche = finder.castView(view, R.id.tv_gouwuche, "field 'mTvGouwuche'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shouc, "field 'mTvShouc' and method 'onClick'");
    target.mTvShouc = finder.castView(view, R.id.tv_shouc, "field 'mTvShouc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_gouwuche, "field 'mTvAddGouwuche' and method 'onClick'");
    target.mTvAddGouwuche = finder.castView(view, R.id.tv_add_gouwuche, "field 'mTvAddGouwuche'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goumai, "field 'mTvGoumai' and method 'onClick'");
    target.mTvGoumai = finder.castView(view, R.id.tv_goumai, "field 'mTvGoumai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is needed because initView attaches the state view to it.
    view = finder.findRequiredView(source, R.id.ll_rootView, "field 'mLlRootView'");
    target.mLlRootView = finder.castView(view, R.id.ll_rootView, "field 'mLlRootView'");
    // The type label is updated from EventBus events rather than by clicks.
    view = finder.findRequiredView(source, R.id.tv_feilei, "field 'mTvFeilei'");
    target.mTvFeilei = finder.castView(view, R.id.tv_feilei, "field 'mTvFeilei'");
  }

  /**
   * Nulls each field bound above. The click listeners stay on the views themselves, and nothing
   * else is released here.
   */
  @Override
  public void unbind(T target) {
    target.mGoodsBanner = null;
    target.mIvBack = null;
    target.mIvFenxiao = null;
    target.mIvXiaoxi = null;
    target.mTvGoodeName = null;
    target.mTvVipPrice = null;
    target.mTvYuanjia = null;
    target.mTvXiaoliang = null;
    target.mLlXuanz = null;
    target.mLlZhix = null;
    target.mLlZhixs = null;
    target.mRecyclerView = null;
    target.mTvGouwuche = null;
    target.mTvShouc = null;
    target.mTvAddGouwuche = null;
    target.mTvGoumai = null;
    target.mLlRootView = null;
    target.mTvFeilei = null;
  }
}
