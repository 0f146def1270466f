/*
 * Sends the order-related signed POST requests through HttpUtil and turns each MyCallBack result
 * into calls on the listener passed in. The list query keeps the only state, a page counter shared
 * across calls on the same instance. A refresh resets the counter to 1, a load-more advances it,
 * and a failed load-more steps it back. The detail, logistics, cancel, receipt and delete requests
 * are single calls keyed by an id and never touch the counter. These single calls check their
 * listener for null, while queryOrderList expects a non-null one.
 */
package com.bravonia.ec.mvp.order;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.mvp.order.detail.OrderDetailInfo;
import com.bravonia.ec.mvp.order.exper.ExperInfo;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.net.callback.MyCallBack;

import java.util.HashMap;

public class OrderModel implements OrderContract.IOrderModel {

    /**
     * Page number of the last list request; OrderPresenter creates one OrderModel per presenter,
     * so each list pages on its own.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 10;

    @Override
    public void queryOrderList(final boolean loadMore, @Nullable String state, @NonNull final BaseListDataListenner listenner) {
        // The page advances before the request is sent: after a refresh (page 1), two load-mores
        // ask for pages 2 and 3.
        if(loadMore){
            pageNum++;
        }else {
            pageNum = 1;
        }
        HashMap<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        // State may be null and is put into the parameters as given.
        params.put("state",state);
        HttpUtil.postSign(API.GSOD_LIST,params)
                .execute(new MyCallBack<OrderListInfo>() {
                    @Override
                    public void success(OrderListInfo body) {
                        // A null or empty list means different things by mode: no more pages for
                        // load-more, an empty order list for refresh. A non-empty list goes to
                        // onMoreData or onNewData.
                        if(loadMore){
                            if(body.list != null && body.list.size()>0){
                                listenner.onMoreData(body.list);
                            }else {
                                listenner.noMore();
                            }
                        }else {
                            if(body.list != null && body.list.size()>0){
                                listenner.onNewData(body.list);
                            }else {
                                listenner.onDataEmpty();
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if(loadMore){
                            // Undoes the advance so the next load-more asks for the same page
                            // again; with the counter at 2, a load-more sends 3, the failure
                            // returns it to 2, and the retry sends 3 again.
                            pageNum--;
                            listenner.loadMoreError(msg);
                        }else {
                            // A refresh failure leaves the counter at 1.
                            listenner.onNewDataFail(msg);
                        }
                    }
                });
    }

    @Override
    public void queryOrderDetail(int id, final BaseDataListener listener) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",id);
        HttpUtil.postSign(API.GSOD_INFO,params)
                .execute(new MyCallBack<OrderDetailInfo>() {
                    @Override
                    public void success(OrderDetailInfo body) {
                        if(listener != null){
                            // The detail is read from body.obj; if obj is null, the server's
                            // errmsg is passed to onnEmpty instead.
                            if(body.obj != null){
                                listener.onSuccess(body.obj);
                            }else {
                                listener.onnEmpty(body.errmsg);
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if(listener != null){
                            listener.onFail(msg);
                        }
                    }
                });
    }

    @Override
    public void queryExper(boolean loadMore, int gsodId, final BaseDataListener listenner) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("gsodId",gsodId);
        // Always asks for the first page with up to 50 logistics entries in a single request.
        params.put("pageNum",1);
        params.put("pageSize",50);
        HttpUtil.postSign(API.GSOD_EXPER,params)
                .execute(new MyCallBack<ExperInfo>() {
                    @Override
                    public void success(ExperInfo body) {
                        if(listenner != null){
                            // The whole body is forwarded; a null body is reported as empty with a
                            // fixed message.
                            if(body != null){
                                listenner.onSuccess(body);
                            }else {
                                listenner.onnEmpty("没有数据");
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if(listenner != null){
                            listenner.onFail(msg);
                        }
                    }
                });
    }

    @Override
    public void cancelOrder(int id, final BaseDataListener listener) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",id);
        HttpUtil.postSign(API.GSOD_CANCEL,params)
                .execute(new MyCallBack<ServiceResponse>() {
                    @Override
                    public void success(ServiceResponse body) {
                        if(listener != null){
                            // The body is forwarded as it is, with no further check in this
                            // method.
                            listener.onSuccess(body);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if(listener != null){
                            listener.onFail(msg);
                        }
                    }
                });

    }

    @Override
    public void recevOrder(int id, final BaseDataListener listener) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",id);
        HttpUtil.postSign(API.GSOD_RECEV,params)
                .execute(new MyCallBack<ServiceResponse>() {
                    @Override
                    public void success(ServiceResponse body) {
                        // Same relay as cancelOrder: the body goes to onSuccess unchecked and
                        // errors go to onFail.
                        if(listener != null){
                            listener.onSuccess(body);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if(listener != null){
                            listener.onFail(msg);
                        }
                    }
                });
    }

    /**
     * Same request shape as cancelOrder and recevOrder, sent to GSOD_DEL; only onSuccess or onFail
     * are ever called.
     */
    public void delOrder(int id, final BaseDataListener listener){
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",id);
        HttpUtil.postSign(API.GSOD_DEL,params)
                .execute(new MyCallBack<ServiceResponse>() {
                    @Override
                    public void success(ServiceResponse body) {
                        if(listener != null){
                            listener.onSuccess(body);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        if(listener != null){
                            listener.onFail(msg);
                        }
                    }
                });
    }
}
