/*
 * Connects the member page layout to WodeFragment. Each bound field gets the view with the
 * matching id, and the clickable views get a listener that routes to target.onClick; unbind clears
 * the field references again.
 */
package com.bravonia.ec.mvp.wode;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

/**
 * The type parameter T lets the same binder serve WodeFragment and any subclass of it.
 */
public class WodeFragment$$ViewBinder<T extends WodeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks up a view by id in source, stores it in the target field, and for clickable
   * ids then attaches a listener. The quoted text only names the field and method in the error
   * raised when a required view is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_shezhi, "field 'mIvShezhi' and method 'onClick'");
    // castView checks that the view can be assigned to the field's type, here ImageView, and
    // reports the id and field name if it cannot.
    target.mIvShezhi = finder.castView(view, R.id.iv_shezhi, "field 'mIvShezhi'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its reset, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views such as the avatar and the name labels are stored without a listener;
    // onSuccess and onEvent write into them.
    view = finder.findRequiredView(source, R.id.iv_userImg, "field 'mIvUserImg'");
    target.mIvUserImg = finder.castView(view, R.id.iv_userImg, "field 'mIvUserImg'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_userName, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_userPhome, "field 'mTvUserPhome'");
    target.mTvUserPhome = finder.castView(view, R.id.tv_userPhome, "field 'mTvUserPhome'");
    // All listeners call the same target.onClick, which tells the views apart by id, so each id
    // bound here must match a case there.
    view = finder.findRequiredView(source, R.id.tv_allOrder, "field 'mTvAllOrder' and method 'onClick'");
    target.mTvAllOrder = finder.castView(view, R.id.tv_allOrder, "field 'mTvAllOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_daifuk, "field 'mRlDaifuk' and method 'onClick'");
    target.mRlDaifuk = finder.castView(view, R.id.rl_daifuk, "field 'mRlDaifuk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_daifahuo, "field 'mRlDaifahuo' and method 'onClick'");
    target.mRlDaifahuo = finder.castView(view, R.id.rl_daifahuo, "field 'mRlDaifahuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yifahuo, "field 'mRlYifahuo' and method 'onClick'");
    target.mRlYifahuo = finder.castView(view, R.id.rl_yifahuo, "field 'mRlYifahuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_tuihuan, "field 'mRlTuihuan' and method 'onClick'");
    target.mRlTuihuan = finder.castView(view, R.id.rl_tuihuan, "field 'mRlTuihuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance text and its enclosing row are bound separately: the text shows the amount,
    // while the row receives the click.
    view = finder.findRequiredView(source, R.id.tv_hongbao, "field 'mTvHongbao'");
    target.mTvHongbao = finder.castView(view, R.id.tv_hongbao, "field 'mTvHongbao'");
    view = finder.findRequiredView(source, R.id.ll_hongbao, "field 'mLlHongbao' and method 'onClick'");
    target.mLlHongbao = finder.castView(view, R.id.ll_hongbao, "field 'mLlHongbao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jifen, "field 'mTvJifen'");
    target.mTvJifen = finder.castView(view, R.id.tv_jifen, "field 'mTvJifen'");
    view = finder.findRequiredView(source, R.id.ll_jifen, "field 'mLlJifen' and method 'onClick'");
    target.mLlJifen = finder.castView(view, R.id.ll_jifen, "field 'mLlJifen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvHuiyuanjifen shows amountOthjf; a click on its row only produces a toast in onClick.
    view = finder.findRequiredView(source, R.id.tv_huiyuanjifen, "field 'mTvHuiyuanjifen'");
    target.mTvHuiyuanjifen = finder.castView(view, R.id.tv_huiyuanjifen, "field 'mTvHuiyuanjifen'");
    view = finder.findRequiredView(source, R.id.ll_huiyuanjifen, "field 'mLlHuiyuanjifen' and method 'onClick'");
    target.mLlHuiyuanjifen = finder.castView(view, R.id.ll_huiyuanjifen, "field 'mLlHuiyuanjifen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shoucang, "field 'mLlShoucang' and method 'onClick'");
    target.mLlShoucang = finder.castView(view, R.id.ll_shoucang, "field 'mLlShoucang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xiaoxi, "field 'mLlXiaoxi' and method 'onClick'");
    target.mLlXiaoxi = finder.castView(view, R.id.ll_xiaoxi, "field 'mLlXiaoxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuijian, "field 'mLlTuijian' and method 'onClick'");
    target.mLlTuijian = finder.castView(view, R.id.ll_tuijian, "field 'mLlTuijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout gets no listener; the fragment injects its loading and retry StateView into
    // it.
    view = finder.findRequiredView(source, R.id.ll_rootView, "field 'mLlRootView'");
    target.mLlRootView = finder.castView(view, R.id.ll_rootView, "field 'mLlRootView'");
    // rl_user has only a click binding and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.rl_user, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field bound above so the fragment stops holding views once its view is gone. The
   * listeners set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.mIvShezhi = null;
    target.mIvUserImg = null;
    target.mTvUserName = null;
    target.mTvUserPhome = null;
    target.mTvAllOrder = null;
    target.mRlDaifuk = null;
    target.mRlDaifahuo = null;
    target.mRlYifahuo = null;
    target.mRlTuihuan = null;
    target.mTvHongbao = null;
    target.mLlHongbao = null;
    target.mTvJifen = null;
    target.mLlJifen = null;
    target.mTvHuiyuanjifen = null;
    target.mLlHuiyuanjifen = null;
    target.mLlShoucang = null;
    target.mLlXiaoxi = null;
    target.mLlTuijian = null;
    target.mLlRootView = null;
  }
}
