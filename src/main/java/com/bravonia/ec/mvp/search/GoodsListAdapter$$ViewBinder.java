package com.bravonia.ec.mvp.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class GoodsListAdapter$$ViewBinder<T extends GoodsListAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View mIvGoodImg;
        mIvGoodImg = (View) finder.findRequiredView(source, R.id.iv_goodImg, "field 'mIvGoodImg'");
        // castView checks that the found view matches the field type. The message string names the
        // field in the error.
        target.mIvGoodImg = (ImageView) finder.castView(mIvGoodImg, R.id.iv_goodImg, "field 'mIvGoodImg'");
        View mTvGoodeName;
        mTvGoodeName = (View) finder.findRequiredView(source, R.id.tv_goodeName, "field 'mTvGoodeName'");
        target.mTvGoodeName = (TextView) finder.castView(mTvGoodeName, R.id.tv_goodeName, "field 'mTvGoodeName'");
        View mTvVipPrice;
        mTvVipPrice = (View) finder.findRequiredView(source, R.id.tv_vipPrice, "field 'mTvVipPrice'");
        target.mTvVipPrice = (TextView) finder.castView(mTvVipPrice, R.id.tv_vipPrice, "field 'mTvVipPrice'");
        View mTvYuanjia;
        mTvYuanjia = (View) finder.findRequiredView(source, R.id.tv_yuanjia, "field 'mTvYuanjia'");
        target.mTvYuanjia = (TextView) finder.castView(mTvYuanjia, R.id.tv_yuanjia, "field 'mTvYuanjia'");
        View mTvXiaoliang;
        mTvXiaoliang = (View) finder.findRequiredView(source, R.id.tv_xiaoliang, "field 'mTvXiaoliang'");
        target.mTvXiaoliang = (TextView) finder.castView(mTvXiaoliang, R.id.tv_xiaoliang, "field 'mTvXiaoliang'");
        View mAdd;
        mAdd = (View) finder.findRequiredView(source, R.id.add, "field 'mAdd'");
        target.mAdd = (ImageView) finder.castView(mAdd, R.id.add, "field 'mAdd'");
    }

    /**
     * Clears every field that bind sets. A field added to bind needs a matching line here.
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
