/*
 * Declares the goods model contract, whose methods load one goods detail, set whether a goods is
 * followed, and search goods lists, each reporting back through a listener.
 */
package com.bravonia.ec.mvp.goods;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BaseListDataListenner;

import java.util.List;

public interface GoodsContract {
    interface IGoodsModel{
        void loadGoodsInfo(int id, BaseDataListener listener);//获取商品详情

        void goodsFoll(int id, boolean foll, BaseDataListener listener);//关注商品

        //goods/search api 搜索商品列表
        void search(String name, Integer sortsType, Boolean sortsMode, Integer catesId,
                    List<Integer> ids, Boolean foll,
                    BaseListDataListenner listenner);

    }
}
