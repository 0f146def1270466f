/*
 * Defines the two sides of the favourites screen. The view takes the shared list-loading callbacks
 * and adds cancelFoll, which the presenter calls after an unfollow request succeeds.
 */
package com.bravonia.ec.mvp.wode.collect;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.mvp.search.GoodsListInfo;

import java.util.List;

public interface CollectContract {

    interface ICollectView extends BaseListDataListenner<List<GoodsListInfo.ListBean>>{
        void cancelFoll();
    }

    interface ICollectPresenter{
        void loadData();

        /**
         * id is the goods id from the list entity.
         */
        void goodsFoll(int id);
    }

}
