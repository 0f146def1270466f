/*
 * Runs a goods search through GoodsModel and relays each result callback to the view. Each
 * callback checks mView first, because it may be null when a response arrives; in that case the
 * result is dropped.
 */
package com.bravonia.ec.mvp.search;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.goods.GoodsModel;

import java.util.List;

public class GoodsSearchPresenter extends BasePresenter<GoodsSearchContract.IGoodsSearchView>
        implements GoodsSearchContract.IGoodsSearchPresenter {


    /**
     * One model instance serves every search this presenter runs.
     */
    private GoodsModel mSearchModel = new GoodsModel();

    public GoodsSearchPresenter(GoodsSearchContract.IGoodsSearchView iSearchView) {
        super(iSearchView);
    }

    @Override
    public void searchGoods(String searchName, Integer sortsType, Boolean sortsMode) {

        // sortsType and sortsMode pass to the model unchanged. The model reports back through this
        // listener with one of its six outcomes.
        mSearchModel.searchName(searchName, sortsType, sortsMode, new BaseListDataListenner<List<GoodsListInfo.ListBean>>() {
            @Override
            public void onNewData(List<GoodsListInfo.ListBean> listInfo) {
                if (mView != null) {
                    mView.onNewData(listInfo);
                }
            }

            @Override
            public void onMoreData(List<GoodsListInfo.ListBean> listInfo) {
                if (mView != null) {
                    mView.onMoreData(listInfo);
                }
            }

            @Override
            public void onDataEmpty() {
                if (mView != null) {
                    mView.onDataEmpty();
                }

            }

            @Override
            public void onNewDataFail(String errMsg) {
                if (mView != null) {
                    mView.onNewDataFail(errMsg);
                }
            }

            @Override
            public void noMore() {
                if (mView != null) {
                    mView.noMore();
                }
            }

            @Override
            public void loadMoreError(String errMsg) {
                if (mView != null) {
                    mView.loadMoreError(errMsg);
                }
            }
        });


    }
}
