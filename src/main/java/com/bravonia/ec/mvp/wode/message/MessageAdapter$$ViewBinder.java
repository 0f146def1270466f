/*
 * Binds and releases MessageAdapter's two TextViews: bind looks up R.id.tv_msg and R.id.tv_date
 * under source and assigns them to the target's fields, and unbind sets both fields back to null.
 */
package com.bravonia.ec.mvp.wode.message;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class MessageAdapter$$ViewBinder <T extends MessageAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // bound view.
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'mTvMsg'");
        target.mTvMsg = finder.castView(view, R.id.tv_msg, "field 'mTvMsg'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    }

    @Override
    public void unbind(T target) {
        target.mTvMsg = null;
        target.mTvDate = null;
    }
}
