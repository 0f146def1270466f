/*
 * Defines the contract between the order list screen, its presenter and its model, plus the order
 * state strings used to pick which orders a list shows. The view receives list data through
 * BaseListDataListenner and gets separate callbacks for the outcomes of cancel, receive and
 * delete. The presenter takes user actions by order id, and the model reports back through the
 * listener passed into each call.
 */
package com.bravonia.ec.mvp.order;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BaseListDataListenner;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface OrderContract {


    String WAITPAY = "waitpay";
    String WAITDELI = "waitdeli";
    String WAITRECE = "waitrece";
    String SUCCE = "succe";

    /**
     * Kept only in source, so it is discarded at compile time; it lists no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface State {
    }

    interface IOrderView extends BaseListDataListenner<List<OrderListInfo.ListBean>> {
        void cancelSuc();

        void cancelFail(String msg);

        void recevSuc();

        void recevFail(String msg);

        void delSuc();
    }

    interface IOrderPresenter {

        void loadData(boolean loadMore, @NonNull String state);

        void canceOrder(int orderId);

        void recevOrder(int orderId);

        void delOrder(int orderId);
    }


    interface IOrderModel {
        void queryOrderList(boolean loadMore, @Nullable String state, @NonNull BaseListDataListenner listDataListenner);

        void queryOrderDetail(int orderId, BaseDataListener dataListener);

        void cancelOrder(int orderId, BaseDataListener dataListener);

        void queryExper(boolean loadMore, int orderId, BaseDataListener dataListener);

        void recevOrder(int orderId, BaseDataListener baseDataListener);
    }




}
