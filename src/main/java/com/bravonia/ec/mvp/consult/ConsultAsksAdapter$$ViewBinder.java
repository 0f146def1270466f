/*
 * Looks up the five views of one consultation-answer row by resource id and stores them in the
 * matching fields of a ConsultAsksAdapter. unbind clears those fields again. Each lookup goes
 * through the ButterKnife Finder, which also receives a field description naming the binding.
 */
package com.bravonia.ec.mvp.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.ninegrid.NineGridView;
import com.bravonia.ec.R;

public class ConsultAsksAdapter$$ViewBinder<T extends ConsultAsksAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Every view is fetched with findRequiredView, so each id must exist in the row layout.
        // castView then gives it the type the field declares.
        view = finder.findRequiredView(source, R.id.iv_userImg, "field 'mIvUserImg'");
        target.mIvUserImg = finder.castView(view, R.id.iv_userImg, "field 'mIvUserImg'");
        view = finder.findRequiredView(source, R.id.tv_userName, "field 'mTvUserName'");
        target.mTvUserName = finder.castView(view, R.id.tv_userName, "field 'mTvUserName'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.nineCridView, "field 'mNineCridView'");
        target.mNineCridView = finder.castView(view, R.id.nineCridView, "field 'mNineCridView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the adapter's references to that row's views.
        target.mIvUserImg = null;
        target.mTvUserName = null;
        target.mTvDate = null;
        target.mTvContent = null;
        target.mNineCridView = null;
    }
}
