/*
 * Wires AfterSaleActivity's views through ButterKnife. bind looks up each required view by id in
 * source, casts it into the matching field on target, and attaches click listeners to the back
 * icon and the save text. unbind clears the same three fields. The quoted strings name the field
 * or method for the finder's lookup and cast calls.
 */
package com.bravonia.ec.mvp.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class AfterSaleActivity$$ViewBinder<T extends com.bravonia.ec.mvp.sale.AfterSaleActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
		target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
		// Both listeners call the same onViewClicked, which tells the two views apart by id.
		// DebouncingOnClickListener drops rapid repeat clicks.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
		target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	/**
	 * Nulls every field that bind assigned, so the activity no longer holds these views.
	 */
	@Override
	public void unbind(T target) {
		target.mIvBack = null;
		target.mTvTitle = null;
		target.mTvSave = null;
	}
}
