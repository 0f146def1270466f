package com.bravonia.ec.mvp.sale.record;

import com.bravonia.ec.base.BaseListDataListenner;

import java.util.List;

/**
 * Presenter and view contract for the after-sale record list and its follow-up submission.
 */
public interface SaleRecordContract {
    interface ISaleRecordPresenter {
        void loadData(boolean isLoadMore);

        /**
         * Sends the courier name and tracking number for the record with the given id.
         */
        void submit(int id, String expName, String expNum);
    }

    interface ISaleRecordView extends BaseListDataListenner<List<SaleListInfo.SaleInfo>> {
        /**
         * Called after a submit succeeds.
         */
        void expSuc();

    }
}
