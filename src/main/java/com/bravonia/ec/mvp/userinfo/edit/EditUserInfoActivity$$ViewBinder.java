/*
 * Binds EditUserInfoActivity's seven view fields by looking up each required id in source and
 * casting it into the target field. The back icon, nickname text and avatar row also get a
 * listener that forwards to target.onClick. The quoted descriptions name the field and method for
 * the error that findRequiredView or castView raises when a view is missing or has the wrong type.
 * unbind clears the same fields.
 */
package com.bravonia.ec.mvp.userinfo.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.zhy.autolayout.AutoLinearLayout;

public class EditUserInfoActivity$$ViewBinder<T extends EditUserInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same view reference gets both the field and the listener, so the click handler sees
        // the view whose id onClick switches on.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // A debouncing listener ignores repeat clicks that come right after the first, so a double
        // tap starts one action, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.iv_userImg, "field 'mIvUserImg'");
        target.mIvUserImg = finder.castView(view, R.id.iv_userImg, "field 'mIvUserImg'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
        target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname' and method 'onClick'");
        target.mTvNickname = finder.castView(view, R.id.tv_nickname, "field 'mTvNickname'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_membImg, "field 'mLlMembImg' and method 'onClick'");
        target.mLlMembImg = finder.castView(view, R.id.ll_membImg, "field 'mLlMembImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_leve, "field 'mTvLeve'");
        target.mTvLeve = finder.castView(view, R.id.tv_leve, "field 'mTvLeve'");
    }

    /**
     * Only drops the activity's references to the views. The click listeners set in bind stay
     * attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvUserImg = null;
        target.mTvPhone = null;
        target.mTvNickname = null;
        target.mLlMembImg = null;
        target.mTvLeve = null;
    }
}
