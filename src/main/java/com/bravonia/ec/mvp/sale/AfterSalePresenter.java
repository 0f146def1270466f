/*
 * Loads order pages for the after-sale list through OrderModel and passes each outcome on to the
 * view. loadData hands queryOrderList the load-more flag, a fixed string argument and an anonymous
 * listener. That listener forwards all six callbacks one to one. The model is created once per
 * presenter and reused for both refresh and load-more.
 */
package com.bravonia.ec.mvp.sale;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.order.OrderListInfo;
import com.bravonia.ec.mvp.order.OrderModel;

import java.util.List;

public class AfterSalePresenter extends BasePresenter<AfterSaleContract.IAfterSaleView> implements AfterSaleContract.IAfterSalePresenter {
    private OrderModel mOrderModel;

    public AfterSalePresenter(AfterSaleContract.IAfterSaleView view) {
        super(view);
        mOrderModel = new OrderModel();
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // The second argument is the same literal on every call, so refresh and load-more differ
        // only in isLoadMore.
        mOrderModel.queryOrderList(isLoadMore, "succe", new BaseListDataListenner<List<OrderListInfo.ListBean>>() {
            @Override
            public void onNewData(List<OrderListInfo.ListBean> data) {
                // Every callback checks mView and drops the result when it is null. A response
                // that arrives after the view reference is cleared therefore does not throw.
                if (mView != null)
                    mView.onNewData(data);
            }

            @Override
            public void onMoreData(List<OrderListInfo.ListBean> data) {
                if (mView != null)
                    mView.onMoreData(data);
            }

            @Override
            public void onDataEmpty() {
                if (mView != null)
                    mView.onDataEmpty();
            }

            @Override
            public void onNewDataFail(String msg) {
                if (mView != null)
                    mView.onNewDataFail(msg);
            }

            @Override
            public void noMore() {
                if (mView != null) {
                    mView.noMore();
                }
            }

            @Override
            public void loadMoreError(String msg) {
                if (mView != null) {
                    mView.loadMoreError(msg);
                }
            }
        });
    }
}
