/*
 * Pairs the goods-details view callbacks, including onFoll after a favourite change, with
 * presenter calls that load goods or change favourites.
 */
package com.bravonia.ec.mvp.goods.details;

import com.bravonia.ec.base.BaseDataListener;

public interface GoodsDetailsContract {
    interface IGoodsDetailsView extends BaseDataListener<GoodsDetailsInfo.ObjBean> {
        void onFoll();

    }
    interface IGoodsDetailsPresenter {

        void loadData(int goodsId);
        void foll(int goodsId, boolean isfoll);
    }
}
