/*
 * Pairs the order screen with its presenter: the view asks for the default address and submits,
 * and the presenter answers through the three view callbacks.
 */
package com.bravonia.ec.mvp.order.submit;

import com.bravonia.ec.mvp.address.AddressListInfo;

import java.util.List;

public interface OrderSubmitContract {

    interface IOrderSubmitPresenter{
        void queryDufAddress();

        void submitOrder(int deliveId, String buyerMsg, boolean othjf, boolean hongb, boolean jifen, List<OrderSubmitInfo> goodses);
    }
    interface IOrderSubmitView{
        void onAddress(AddressListInfo.ListBean addressListInfo);
        void onAddressEmpty();

        void onOrderSubmitSuccess(OrderInfo body);
    }

}
