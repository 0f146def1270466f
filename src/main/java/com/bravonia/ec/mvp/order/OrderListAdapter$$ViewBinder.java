/*
 * Binds OrderListAdapter's eight view fields to the views of one order row. bind finds each id
 * under source, failing with the quoted field description when it is absent, casts it and stores
 * it on the adapter; unbind nulls all eight. Because the fields live on the adapter rather than on
 * a holder, each bind call overwrites the previous row's references, so they point at whichever
 * row was bound last.
 */
package com.bravonia.ec.mvp.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;

public class OrderListAdapter$$ViewBinder<T extends OrderListAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'mTvOrderNum'");
    target.mTvOrderNum = (TextView) finder.castView(view, R.id.tv_orderNum, "field 'mTvOrderNum'");
    view = finder.findRequiredView(source, R.id.iv_shanchu, "field 'mIvShanchu'");
    target.mIvShanchu = (ImageView) finder.castView(view, R.id.iv_shanchu, "field 'mIvShanchu'");
    // The item list is cast to NoSlideRecyclerView, so the view with this id in the row layout
    // must be of that type or the cast fails.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (NoSlideRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_jine, "field 'mTvJine'");
    target.mTvJine = (TextView) finder.castView(view, R.id.tv_jine, "field 'mTvJine'");
    // The three action buttons are cast to TextView, matching their field types, so any TextView
    // subclass in the layout works.
    view = finder.findRequiredView(source, R.id.button1, "field 'mButton1'");
    target.mButton1 = (TextView) finder.castView(view, R.id.button1, "field 'mButton1'");
    view = finder.findRequiredView(source, R.id.button2, "field 'mButton2'");
    target.mButton2 = (TextView) finder.castView(view, R.id.button2, "field 'mButton2'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = (TextView) finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.button3, "field 'mButton3'");
    target.mButton3 = (TextView) finder.castView(view, R.id.button3, "field 'mButton3'");
  }

  @Override public void unbind(T target) {
    target.mTvOrderNum = null;
    target.mIvShanchu = null;
    target.mRecyclerView = null;
    target.mTvJine = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mTvState = null;
    target.mButton3 = null;
  }
}
