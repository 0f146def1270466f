/*
 * Carries out the order screen's two remote requests and reports back to the view. queryDufAddress
 * asks AddressModel for the default address and routes its success, empty or failure outcome to
 * the view; submitOrder posts the order and hands the returned OrderInfo to onOrderSubmitSuccess.
 * Each callback checks mView first, so a result arriving after the view is gone is dropped.
 */
package com.bravonia.ec.mvp.order.submit;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.address.AddressListInfo;
import com.bravonia.ec.mvp.address.AddressModel;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.callback.MyCallBack;
import com.bravonia.ec.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class OrderSubmitPresenter extends BasePresenter<OrderSubmitContract.IOrderSubmitView>
                                    implements OrderSubmitContract.IOrderSubmitPresenter {

    public OrderSubmitPresenter(OrderSubmitContract.IOrderSubmitView view) {
        super(view);
    }

    @Override
    public void submitOrder(int deliveId, String buyerMsg, boolean othjf, boolean hongb, boolean jifen, List<OrderSubmitInfo> goodses) {
        // Keys are sent as they stand; the three booleans arrive in the order the activity passes
        // its switches, and goodses carries the OrderSubmitInfo list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("deliveId", deliveId);
        map.put("buyerMsg", buyerMsg);
        map.put("othjf", othjf);
        map.put("hongb", hongb);
        map.put("jifen", jifen);
        map.put("goodses", goodses);

        // postSign sends the map to the order endpoint; a failure only shows the message, with no
        // view check, and leaves the screen open for another attempt.
        HttpUtil.postSign(API.GSOD_CREATE,map).execute(new MyCallBack<OrderInfo>() {
            @Override
            public void success(OrderInfo body) {
                if(mView != null){
                    mView.onOrderSubmitSuccess(body);
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
            }
        });

    }

    @Override
    public void queryDufAddress() {
        mAddressModel.queryDefAddress(new BaseDataListener<AddressListInfo.ListBean>() {
            @Override
            public void onSuccess(AddressListInfo.ListBean info) {
                if(mView != null){
                    mView.onAddress(info);
                }

            }

            @Override
            public void onFail(String msg) {
                if(mView != null){
                    ToastUtils.showToast(msg);
                }
            }

            @Override
            public void onnEmpty(String errmsg) {
                if(mView != null){
                    mView.onAddressEmpty();
                }
            }
        });
    }


    /**
     * Created along with the presenter, so it exists before the activity's first queryDufAddress
     * call.
     */
    private AddressModel mAddressModel = new AddressModel();
}
