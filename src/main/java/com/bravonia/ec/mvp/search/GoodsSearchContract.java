/*
 * Pairs the search view, which receives list callbacks carrying ListBean rows, with a presenter
 * that runs a search by keyword, sort type and sort mode.
 */
package com.bravonia.ec.mvp.search;

import com.bravonia.ec.base.BaseListDataListenner;

import java.util.List;

public interface GoodsSearchContract {

    interface IGoodsSearchView extends BaseListDataListenner<List<GoodsListInfo.ListBean>> {

    }


    interface IGoodsSearchPresenter {

        void searchGoods(String searchName, Integer sortsType, Boolean sortsMode);

    }

}
