/*
 * Binds the image and four text views of one goods row into FenleiContentAdapter2's fields, and
 * clears them again. bind looks up each id in the source view and casts it to the field's type.
 * unbind sets every field back to null.
 */
package com.bravonia.ec.mvp.fenlei.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class FenleiContentAdapter2$$ViewBinder<T extends FenleiContentAdapter2> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so the row layout must contain all five ids. If one is
        // missing, bind fails with the field named in the description.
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
    }

    /**
     * After unbind the adapter's view fields stay null until the next bind.
     */
    public void unbind(T target) {
        target.mIvGoodImg = null;
        target.mTvGoodeName = null;
        target.mTvVipPrice = null;
        target.mTvYuanjia = null;
        target.mTvXiaoliang = null;
    }
}
