/*
 * Binds SaleRecordActivity's back icon and title into its fields and sends debounced back clicks
 * to the no-argument onViewClicked. unbind clears both fields.
 */
package com.bravonia.ec.mvp.sale.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;

public class SaleRecordActivity$$ViewBinder<T extends com.bravonia.ec.mvp.sale.record.SaleRecordActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
		target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
		// The target method takes no view, so the clicked view p0 is not passed on.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
	}

	@Override
	public void unbind(T target) {
		target.mIvBack = null;
		target.mTvTitle = null;
	}
}
