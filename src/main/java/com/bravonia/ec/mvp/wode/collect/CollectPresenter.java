/*
 * Loads favourited goods and unfollows them through one GoodsModel, passing each outcome on to the
 * view. Every view-facing callback first checks that mView is not null, so a response that arrives
 * while no view is attached is dropped. Unfollow failures go to a toast instead of the view.
 */
package com.bravonia.ec.mvp.wode.collect;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.goods.GoodsModel;
import com.bravonia.ec.mvp.search.GoodsListInfo;
import com.bravonia.ec.utils.ToastUtils;

import java.util.List;

public class CollectPresenter extends BasePresenter<CollectContract.ICollectView> implements CollectContract.ICollectPresenter {
    private GoodsModel mGoodsModel;

    public CollectPresenter(CollectContract.ICollectView view) {
        super(view);
        mGoodsModel = new GoodsModel();
    }

    @Override
    public void loadData() {
        // Each of the six list callbacks is relayed unchanged to the view method of the same name.
        // The view therefore sees exactly the sequence of events the model produces.
        mGoodsModel.searchFoll(true, new BaseListDataListenner<List<GoodsListInfo.ListBean>>() {
            @Override
            public void onNewData(List<GoodsListInfo.ListBean> list) {
                if(mView != null){
                    mView.onNewData(list);
                }
            }

            @Override
            public void onMoreData(List<GoodsListInfo.ListBean> list) {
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
    public void goodsFoll(int id) {
        // Only the goods id and a false flag are sent. Success makes the view drop its stored row.
        // Failure shows the message as a toast without consulting mView, and onnEmpty does
        // nothing.
        mGoodsModel.goodsFoll(id, false, new BaseDataListener() {
            @Override
            public void onSuccess(Object data) {
                if(mView != null){
                    mView.cancelFoll();
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onnEmpty(String errmsg) {

            }
        });
    }
}
