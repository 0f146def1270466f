/*
 * Fills the view fields of a GoodsListAdapter from an item view and clears them again. bind looks
 * up each required view by id, casts it to the field's type and assigns it to the target. unbind
 * sets the same six fields back to null. The description strings name the field in the failure
 * raised when a view is missing from the layout.
 */
package com.bravonia.ec.mvp.search;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class GoodsListAdapter$$ViewBinder<T extends GoodsListAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_goodImg, "field 'mIvGoodImg'");
        target.mIvGoodImg = finder.castView(view, R.id.iv_goodImg, "field 'mIvGoodImg'");
        view = finder.findRequiredView(source, R.id.tv_goodeName, "field 'mTvGoodeName'");
        target.mTvGoodeName = finder.castView(view, R.id.tv_goodeName, "field 'mTvGoodeName'");
        view = finder.findRequiredView(source, R.id.tv_vipPrice, "field 'mTvVipPrice'");
        target.mTvVipPrice = finder.castView(view, R.id.tv_vipPrice, "field 'mTvVipPrice'");
        view = finder.findRequiredView(source, R.id.tv_yuanjia, "field 'mTvYuanjia'");
        target.mTvYuanjia = finder.castView(view, R.id.tv_yuanjia, "field 'mTvYuanjia'");
        view = finder.findRequiredView(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang'");
        target.mTvXiaoliang = finder.castView(view, R.id.tv_xiaoliang, "field 'mTvXiaoliang'");
        view = finder.findRequiredView(source, R.id.add, "field 'mAdd'");
        target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    }

    /**
     * Releases the six view references so the target no longer holds on to the item view.
     */
    @Override
    public void unbind(T target) {
        target.mIvGoodImg = null;
        target.mTvGoodeName = null;
        target.mTvVipPrice = null;
        target.mTvYuanjia = null;
        target.mTvXiaoliang = null;
        target.mAdd = null;
    }
}
