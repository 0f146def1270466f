/*
 * Butter Knife binder for HomeFragment. bind looks up each required view in source by id, casts it
 * and stores it in the matching field of target. For tv_sous_text and iv_xiaoxi it also attaches a
 * debounced listener that calls target.onClick with the tapped view. unbind clears the same five
 * fields.
 */
package com.bravonia.ec.mvp.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.bravonia.ec.view.PagerSlidingTab;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field and method in the error Butter Knife raises when
        // this id is missing from the layout.
        view = finder.findRequiredView(source, R.id.tv_sous_text, "field 'mTvSousText' and method 'onClick'");
        target.mTvSousText = finder.castView(view, R.id.tv_sous_text, "field 'mTvSousText'");
        // DebouncingOnClickListener ignores a click that follows too quickly after another, so
        // rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_xiaoxi, "field 'mIvXiaoxi' and method 'onClick'");
        target.mIvXiaoxi = finder.castView(view, R.id.iv_xiaoxi, "field 'mIvXiaoxi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Only a field is bound here, with no click handler; HomeFragment shows and hides this red
        // dot itself.
        view = finder.findRequiredView(source, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");
        target.mIvXiaoxiRed = finder.castView(view, R.id.iv_xiaoxi_red, "field 'mIvXiaoxiRed'");

        view = finder.findRequiredView(source, R.id.pagerTab, "field 'mPagerTab'");
        target.mPagerTab = finder.castView(view, R.id.pagerTab, "field 'mPagerTab'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the fields that bind set; the click listeners stay on the views themselves.
        target.mTvSousText = null;
        target.mIvXiaoxi = null;
        target.mIvXiaoxiRed = null;
        target.mPagerTab = null;
        target.mViewPager = null;
    }
}
