/*
 * Sends an order detail request for an id to OrderModel and relays whichever of the three outcomes
 * comes back to the view.
 */
package com.bravonia.ec.mvp.order.detail;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.order.OrderModel;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.IOrderDetailView> implements OrderDetailContract.IOrderDetailPresenter {
    /**
     * Each presenter builds its own model instance.
     */
    private OrderModel mOrderModel = new OrderModel();

    public OrderDetailPresenter(OrderDetailContract.IOrderDetailView view) {
        super(view);
    }

    @Override
    public void loadData(int id) {
        // Each callback checks mView first, so a result that arrives while mView is null is
        // dropped instead of causing a null dereference.
        mOrderModel.queryOrderDetail(id, new BaseDataListener<OrderDetailInfo.ObjBean>() {
            @Override
            public void onSuccess(OrderDetailInfo.ObjBean data) {
                if (mView != null) {
                    mView.onSuccess(data);
                }
            }

            @Override
            public void onFail(String msg) {
                if (mView != null) {
                    mView.onFail(msg);
                }
            }

            @Override
            public void onnEmpty(String errmsg) {
                if (mView != null) {
                    mView.onnEmpty(errmsg);
                }
            }
        });
    }
}
