/*
 * Binds EditUserNickNameActivity's back icon, title, save text and nickname field by required id
 * lookup and cast into the target fields. The back and save views get debouncing listeners that
 * forward to target.onClick. A missing or mistyped view fails at bind time with the quoted field
 * description. unbind nulls the four fields again.
 */
package com.bravonia.ec.mvp.userinfo.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class EditUserNickNameActivity$$ViewBinder<T extends EditUserNickNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
        // Debouncing drops the quick repeat tap, so a double tap on save sends one membEdit
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ed_nickName, "field 'mEdNickName'");
        target.mEdNickName = finder.castView(view, R.id.ed_nickName, "field 'mEdNickName'");
    }

    /**
     * Clears only the field references. The listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvSave = null;
        target.mEdNickName = null;
    }
}
