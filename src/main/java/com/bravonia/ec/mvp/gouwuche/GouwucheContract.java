/*
 * Pairs the cart presenter, which fetches goods for a list of ids, with the cart view, which
 * receives the goods list through the shared list-data callbacks.
 */
package com.bravonia.ec.mvp.gouwuche;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.mvp.search.GoodsListInfo;

import java.util.List;

public interface GouwucheContract {
    interface IGouwuchePresenter{
        /**
         * 搜索指定商品
         * @param goodsIds 要查询的商品ID
         */
        void loadGoods(List<Integer> goodsIds);
    }
    interface IGouwucheView extends BaseListDataListenner<List<GoodsListInfo.ListBean>>{

    }
}
