/*
 * Pairs a view that receives one order's ObjBean result with a presenter that loads an order by
 * id.
 */
package com.bravonia.ec.mvp.order.detail;

import com.bravonia.ec.base.BaseDataListener;

public interface OrderDetailContract {
    interface IOrderDetailView extends BaseDataListener<OrderDetailInfo.ObjBean> {

    }

    interface IOrderDetailPresenter {

        void loadData(int id);
    }
}
