/*
 * Looks up the five views of a record row (type, order number, time, image list and state). Each
 * is required and cast into SaleRecordAdapter's matching field, and unbind nulls them all. The
 * adapter rebinds on each convert call, so the fields hold the row bound most recently. Binding
 * fails if the layout lacks any of these ids.
 */
package com.bravonia.ec.mvp.sale.record;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.ec.R;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;

public class SaleRecordAdapter$$ViewBinder<T extends com.bravonia.ec.mvp.sale.record.SaleRecordAdapter>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
		target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
		view = finder.findRequiredView(source, R.id.tv_orderNum, "field 'mTvOrderNum'");
		target.mTvOrderNum = finder.castView(view, R.id.tv_orderNum, "field 'mTvOrderNum'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
		target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
		target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
	}

	@Override
	public void unbind(T target) {
		target.mTvType = null;
		target.mTvOrderNum = null;
		target.mTvTime = null;
		target.mRecyclerView = null;
		target.mTvState = null;
	}
}
