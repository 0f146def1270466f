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
         * Sends a follow-up for the record with the given id.
         */
        void submit(int id, String type, String contents);
    }

    interface ISaleRecordView extends BaseListDataListenner<List<SaleListInfo.SaleInfo>> {
        /**
         * Called after a submit succeeds.
         */
        void expSuc();

    }
}
