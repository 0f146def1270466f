/*
 * Loads the goods of one category for FenLeiContentFragment. loadData passes the category id to
 * GoodsModel.searchFeilei together with a listener. That listener relays each of its six result
 * callbacks to mView, the view handed to the constructor.
 */
package com.bravonia.ec.mvp.fenlei.content;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.fenlei.FeileiModel;
import com.bravonia.ec.mvp.goods.GoodsModel;
import com.bravonia.ec.mvp.search.GoodsListInfo;

import java.util.List;

public class FenleiContentPresenter extends BasePresenter<FenleiContentContract.IFenleiContentView> implements FenleiContentContract.IFenleiContentPresenter{

    private FeileiModel mFeileiModel;
    private GoodsModel mGoodsModel;

    public FenleiContentPresenter(FenleiContentContract.IFenleiContentView view) {
        super(view);
        // Both models are created once per presenter and reused for every loadData call.
        mFeileiModel = new FeileiModel();
        mGoodsModel = new GoodsModel();
    }

    @Override
    public void loadData(int id) {
        mGoodsModel.searchFeilei(id, new BaseListDataListenner<List<GoodsListInfo.ListBean>>() {
            @Override
            public void onNewData(List<GoodsListInfo.ListBean> data) {
                // Every callback checks mView first, so a result that arrives while the view
                // reference is null is dropped instead of throwing.
                if (mView != null) {
                    mView.onNewData(data);
                }
            }

            @Override
            public void onMoreData(List<GoodsListInfo.ListBean> data) {
                if (mView != null) {
                    mView.onMoreData(data);
                }
            }

            @Override
            public void onDataEmpty() {
                if (mView != null) {
                    mView.onDataEmpty();
                }
            }

            @Override
            public void onNewDataFail(String msg) {
                if (mView != null) {
                    // The failure message is passed on unchanged; the fragment ignores it and only
                    // shows its retry state.
                    mView.onNewDataFail(msg);
                }
            }

            @Override
            public void noMore() {
                if (mView != null) {
                    mView.noMore();
                }
            }

            @Override
            public void loadMoreError(String msg) {
                if (mView != null) {
                    mView.loadMoreError(msg);
                }
            }
        });
    }
}
