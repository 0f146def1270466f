/*
 * Connects the goods-details view to GoodsModel. loadData fetches one product by id and forwards
 * the success, failure or empty result to the view. foll sends a follow toggle and tells the view
 * only when it succeeds. Every callback runs later and checks mView first, because mView may be
 * null by the time the reply arrives.
 */
package com.bravonia.ec.mvp.goods.details;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.goods.GoodsModel;
import com.bravonia.ec.utils.ToastUtils;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsContract.IGoodsDetailsView> implements GoodsDetailsContract.IGoodsDetailsPresenter {

    private GoodsModel mGoodsModel = new GoodsModel();

    public GoodsDetailsPresenter(GoodsDetailsContract.IGoodsDetailsView view) {
        super(view);
    }

    @Override
    public void loadData(int id) {
        // The model delivers the parsed ObjBean, not the whole response wrapper.
        mGoodsModel.loadGoodsInfo(id, new BaseDataListener<GoodsDetailsInfo.ObjBean>() {
            @Override
            public void onSuccess(GoodsDetailsInfo.ObjBean data) {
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

    @Override
    public void foll(int id, boolean foll) {
        // Raw listener: the success payload is ignored, and only the fact of success reaches the
        // view through onFoll.
        mGoodsModel.goodsFoll(id, foll, new BaseDataListener() {
            @Override
            public void onSuccess(Object data) {
                if (mView != null) {
                    mView.onFoll();
                }
            }

            @Override
            public void onFail(String msg) {
                // A failure message is shown as a toast, but only while a view is still attached.
                if (mView != null) {
                    ToastUtils.showToast(msg);
                }
            }

            // An empty reply to a follow request is ignored.
            @Override
            public void onnEmpty(String errmsg) {

            }
        });
    }
}
