/*
 * Fetches the shopping-cart goods by id through a GoodsModel and passes each outcome on to the
 * attached view. The constructor creates the model. loadGoods hands the ids to searchGoodsId with
 * an anonymous listener. Each of its callbacks forwards to the view method of the same name, but
 * only while mView is non-null; a callback that arrives when no view is held is dropped.
 */
package com.bravonia.ec.mvp.gouwuche;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.goods.GoodsModel;
import com.bravonia.ec.mvp.search.GoodsListInfo;

import java.util.List;

public class GouwuchePresenter extends BasePresenter<GouwucheContract.IGouwucheView> implements GouwucheContract.IGouwuchePresenter {

    private GoodsModel mGoodsModel;

    public GouwuchePresenter(GouwucheContract.IGouwucheView view) {
        super(view);
        mGoodsModel = new GoodsModel();
    }

    //查询购物车中的商品
    @Override
    public void loadGoods(List<Integer> goodsIds) {
        // The six callbacks map one-to-one onto the view, so the view learns separately about new
        // data, more data, an empty result, a first-load failure, no more data and a load-more
        // failure.
        mGoodsModel.searchGoodsId(goodsIds, new BaseListDataListenner<List<GoodsListInfo.ListBean>>() {
            @Override
            public void onNewData(List<GoodsListInfo.ListBean> listBeen) {
                if (mView != null) {
                    mView.onNewData(listBeen);
                }
            }

            @Override
            public void onMoreData(List<GoodsListInfo.ListBean> listBeen) {
                if (mView != null) {
                    mView.onMoreData(listBeen);
                }
            }

            @Override
            public void onDataEmpty() {
                if (mView != null) {
                    mView.onDataEmpty();
                }
            }

            @Override
            public void onNewDataFail(String err) {
                if (mView != null) {
                    mView.onNewDataFail(err);
                }
            }

            @Override
            public void noMore() {
                if (mView != null) {
                    mView.noMore();
                }
            }

            @Override
            public void loadMoreError(String err) {
                if (mView != null) {
                    mView.loadMoreError(err);
                }
            }
        });
    }
}
