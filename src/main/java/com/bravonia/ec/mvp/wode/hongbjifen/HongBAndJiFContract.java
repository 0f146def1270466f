/*
 * Pairs the amount log view, which takes paged ListBean list callbacks, with a presenter that
 * loads logs by type.
 */
package com.bravonia.ec.mvp.wode.hongbjifen;

import com.bravonia.ec.base.BaseListDataListenner;

import java.util.List;

public interface HongBAndJiFContract {

    interface IAmountLogsView extends BaseListDataListenner<List<AmountLogsInfo.ListBean>> {


    }

    interface IAmountLogsPresenter {
        void loadAmoutLogs(String type, boolean loadMore);
    }
}
