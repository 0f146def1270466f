/*
 * Connects the order list view to OrderModel: each view request becomes a model call whose
 * listener relays the result to the matching view callback. Every relay checks mView for null
 * first, so a result that arrives while mView is null is dropped. List paging state lives in the
 * model, so the presenter only passes the load-more flag and the state through. A failed or empty
 * delete is shown as a toast here instead of going back to the view.
 */
package com.bravonia.ec.mvp.order;

import android.support.annotation.NonNull;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.utils.ToastUtils;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderContract.IOrderView> implements OrderContract.IOrderPresenter {

    /**
     * Created once per presenter, so its page counter persists across refresh and load-more calls
     * from the same view.
     */
    private OrderModel mOrderModel;

    public OrderPresenter(OrderContract.IOrderView view) {
        super(view);
        mOrderModel = new OrderModel();
    }

    @Override
    public void loadData(boolean loadMore, @NonNull String state) {
        // Each of the six list outcomes maps one-to-one onto the view method with the same name.
        mOrderModel.queryOrderList(loadMore, state, new BaseListDataListenner<List<OrderListInfo.ListBean>>() {
            @Override
            public void onNewData(List<OrderListInfo.ListBean> list) {
                if(mView != null){
                    mView.onNewData(list);
                }
            }

            @Override
            public void onMoreData(List<OrderListInfo.ListBean> list) {
                if(mView != null){
                    mView.onMoreData(list);
                }
            }

            @Override
            public void onDataEmpty() {
                if(mView != null){
                    mView.onDataEmpty();
                }
            }

            @Override
            public void onNewDataFail(String msg) {
                if(mView != null){
                    mView.onNewDataFail(msg);
                }
            }

            @Override
            public void noMore() {
                if(mView != null){
                    mView.noMore();
                }
            }

            @Override
            public void loadMoreError(String msg) {
                if(mView != null){
                    mView.loadMoreError(msg);
                }
            }
        });
    }

    @Override
    public void canceOrder(int id) {
        mOrderModel.cancelOrder(id, new BaseDataListener() {
            @Override
            public void onSuccess(Object data) {
                if(mView != null){
                    mView.cancelSuc();
                }
            }

            @Override
            public void onFail(String msg) {
                if(mView != null){
                    mView.cancelFail(msg);
                }
            }

            // OrderModel.cancelOrder only ever calls onSuccess or onFail, so this body is never
            // reached from it.
            @Override
            public void onnEmpty(String errmsg) {

            }
        });
    }

    @Override
    public void recevOrder(int id) {
        mOrderModel.recevOrder(id, new BaseDataListener() {
            @Override
            public void onSuccess(Object data) {
                if(mView != null){
                    mView.recevSuc();
                }
            }

            @Override
            public void onFail(String msg) {
                if(mView != null){
                    mView.recevFail(msg);
                }
            }

            // OrderModel.recevOrder likewise calls only onSuccess or onFail.
            @Override
            public void onnEmpty(String errmsg) {

            }
        });
    }

    @Override
    public void delOrder(int id) {
        mOrderModel.delOrder(id, new BaseDataListener() {
            @Override
            public void onSuccess(Object data) {
                if(mView != null){
                    mView.delSuc();
                }
            }

            @Override
            public void onFail(String msg) {
                // The message is shown directly rather than through the view, so the fragment's
                // delPosition stays as it was and no row is removed.
                ToastUtils.showToast(msg);
            }

            @Override
            public void onnEmpty(String errmsg) {
                // OrderModel.delOrder never calls onnEmpty, so this toast is not reached from that
                // path.
                ToastUtils.showToast(errmsg);
            }
        });
    }
}
