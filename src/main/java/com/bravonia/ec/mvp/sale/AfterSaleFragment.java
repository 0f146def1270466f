/*
 * List fragment for after-sale orders. Its refresh and loadMoreData hooks forward to
 * AfterSalePresenter.loadData. The presenter reports back through the view callbacks, which switch
 * mStateView between content, empty and retry, or end or fail the load-more. Tapping a row's
 * button1 opens SaleSubmitActivity for that order.
 */
package com.bravonia.ec.mvp.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.mvp.order.OrderListInfo;
import com.bravonia.ec.mvp.sale.submit.SaleSubmitActivity;

import java.util.List;

public class AfterSaleFragment extends BaseListFragment<OrderListInfo.ListBean, AfterSalePresenter> implements AfterSaleContract.IAfterSaleView {


    public static AfterSaleFragment getInstance() {
        return new AfterSaleFragment();
    }

    @Override
    protected AfterSalePresenter createPresenter() {
        return new AfterSalePresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseQuickAdapter<OrderListInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        // The adapter starts with no rows. Data arrives later through setNewData and addData.
        return new AfterSaleAdapter(null);
    }

    @Override
    protected void refresh() {
        mPresenter.loadData(false);
    }

    @Override
    protected void loadMoreData(List<OrderListInfo.ListBean> data) {
        mPresenter.loadData(true);
    }

    @Override
    public void onNewData(List<OrderListInfo.ListBean> data) {
        // Switches back to content from an empty or retry state before the rows are replaced.
        mStateView.showContent();
        setNewData(data);
    }

    @Override
    public void onMoreData(List<OrderListInfo.ListBean> data) {
        addData(data);
    }

    @Override
    public void onDataEmpty() {
        mStateView.showEmpty();
    }

    /**
     * The message is dropped here and only the retry view is shown.
     */
    @Override
    public void onNewDataFail(String msg) {
        mStateView.showRetry();
    }

    @Override
    public void noMore() {
        loadDataEnd();
    }

    @Override
    public void loadMoreError(String msg) {
        loadMoreFail();
    }

    @Override
    protected void onItemChildClick(View view, int position, OrderListInfo.ListBean entity) {
        switch (view.getId()) {
            case R.id.button1:
                SaleSubmitActivity.start(getContext(), entity);
                break;
        }
    }
}
