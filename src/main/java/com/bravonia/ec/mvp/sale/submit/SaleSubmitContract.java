/*
 * Contract between the after-sale submit screen and its presenter: the presenter loads the return
 * address and submits the request, and the view receives the address result and the submit
 * callbacks.
 */
package com.bravonia.ec.mvp.sale.submit;

import com.bravonia.ec.base.BaseDataListener;

import java.io.File;
import java.util.List;

public interface SaleSubmitContract {

    interface ISaleSubView extends BaseDataListener {

        public void onAddressSuc(SaleAddressInfo.ObjBean obj);

        public void onAddressFail(String msg);
    }

    interface ISaleSubPresenter {
        public void loadSaleAddress(int orderId);
        public void submitSale(int orderId, String type, String content, List<File> imgs);


    }

}
