/*
 * Binds FenLeiContentFragment's header image into mIvHeadImg, failing if iv_headImg is absent from
 * the source view, and unbind nulls it again. The fragment's visibility changes and image loads
 * therefore need bind to have run first.
 */
package com.bravonia.ec.mvp.fenlei.content;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class FenLeiContentFragment$$ViewBinder<T extends FenLeiContentFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_headImg, "field 'mIvHeadImg'");
        target.mIvHeadImg = finder.castView(view, R.id.iv_headImg, "field 'mIvHeadImg'");
    }

    public void unbind(T target) {
        target.mIvHeadImg = null;
    }
}
