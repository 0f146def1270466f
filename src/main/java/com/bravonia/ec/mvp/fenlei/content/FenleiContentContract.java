/*
 * Pairs the category goods view, which receives list results through the BaseListDataListenner
 * callbacks, with a presenter that loads one category by id.
 */
package com.bravonia.ec.mvp.fenlei.content;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.mvp.search.GoodsListInfo;

import java.util.List;

public interface FenleiContentContract {


    interface IFenleiContentView extends BaseListDataListenner<List<GoodsListInfo.ListBean>> {

    }

    interface IFenleiContentPresenter {
        void loadData(int id);
    }
}
