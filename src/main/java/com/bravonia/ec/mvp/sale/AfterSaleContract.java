/*
 * Pairs the after-sale presenter, which loads a first or a further page, with a view that receives
 * the resulting order lists through BaseListDataListenner callbacks.
 */
package com.bravonia.ec.mvp.sale;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.mvp.order.OrderListInfo;

import java.util.List;

public class AfterSaleContract {
    interface IAfterSalePresenter {
        void loadData(boolean isLoadMore);
    }

    interface IAfterSaleView extends BaseListDataListenner<List<OrderListInfo.ListBean>> {
    }
}
