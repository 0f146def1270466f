/*
 * Binds the single image view of an image row into SaleImgAdapter.mImg and clears it on unbind.
 * The adapter rebinds it for every image it converts.
 */
package com.bravonia.ec.mvp.sale.record;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;

public class SaleRecordAdapter$SaleImgAdapter$$ViewBinder<T extends com.bravonia.ec.mvp.sale.record.SaleRecordAdapter.SaleImgAdapter>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
		target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
	}

	@Override
	public void unbind(T target) {
		target.mImg = null;
	}
}
