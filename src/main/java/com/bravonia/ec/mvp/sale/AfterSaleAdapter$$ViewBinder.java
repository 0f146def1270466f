/*
 * Binds the views of one after-sale row into AfterSaleAdapter's fields: order number, state,
 * nested goods list and action button. Each view is required and cast to its field's type. The
 * adapter rebinds on every convert call, so these fields hold the views of the row bound most
 * recently. unbind nulls all four.
 */
package com.bravonia.ec.mvp.sale;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;

public class AfterSaleAdapter$$ViewBinder<T extends com.bravonia.ec.mvp.sale.AfterSaleAdapter>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'mTvOrderNum'");
		target.mTvOrderNum = finder.castView(view, R.id.tv_orderNum, "field 'mTvOrderNum'");
		view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
		target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.button1, "field 'mButton1'");
		target.mButton1 = finder.castView(view, R.id.button1, "field 'mButton1'");
	}

	@Override
	public void unbind(T target) {
		target.mTvOrderNum = null;
		target.mTvState = null;
		target.mRecyclerView = null;
		target.mButton1 = null;
	}
}
