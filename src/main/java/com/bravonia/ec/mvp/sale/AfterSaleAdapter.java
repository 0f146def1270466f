/*
 * Renders one order per row in the after-sale list: its id, its state text and a nested list of
 * its goods. It also exposes button1 as a child click target for the fragment. convert first
 * rebinds the adapter's shared view fields to the current row and then fills them, so those fields
 * are only meaningful within that call.
 */
package com.bravonia.ec.mvp.sale;

import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.mvp.order.OrderListAdapter;
import com.bravonia.ec.mvp.order.OrderListInfo;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AfterSaleAdapter extends BaseQuickAdapter<OrderListInfo.ListBean, BaseViewHolder> {
    @Bind(R.id.tv_orderNum)
    TextView mTvOrderNum;
    @Bind(R.id.tv_state)
    TextView mTvState;
    @Bind(R.id.recyclerView)
    NoSlideRecyclerView mRecyclerView;
    @Bind(R.id.button1)
    TextView mButton1;

    public AfterSaleAdapter(@Nullable List<OrderListInfo.ListBean> data) {
        super(R.layout.item_after_sale_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListInfo.ListBean item) {
        // This must run before the fields below are used. Otherwise they still point at a
        // previously converted row.
        ButterKnife.bind(this, helper.itemView);
        AutoUtils.auto(helper.itemView);

        // The empty-string prefix turns the id into text, so setText receives a string rather than
        // a number.
        mTvOrderNum.setText("" + item.id);
        mTvState.setText(item.stateMemo);

        // Rows with null details get no nested adapter, so a recycled row shows no goods.
        if (item.details != null) {
            for (OrderListInfo.ListBean.DetailsBean detailsBean : item.details) {
                // Copies the order's state onto every goods entry, so each entry carries it into
                // the nested goods adapter.
                detailsBean.state = item.state;
            }
            mRecyclerView.setNestedScrollingEnabled(false);
            OrderListAdapter.OrderGoodsItemAdapter adapter = new OrderListAdapter.OrderGoodsItemAdapter(item.details);
            mRecyclerView.setAdapter(adapter);
        } else {
            mRecyclerView.setAdapter(null);
        }
        // Registers button1, so its clicks reach the fragment's onItemChildClick with this row's
        // position.
        helper.addOnClickListener(R.id.button1);
    }
}
