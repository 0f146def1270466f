/*
 * Pairs the custom page's presenter, which takes an id and a code, with the view's result
 * callbacks.
 */
package com.bravonia.ec.mvp.custom;

public interface CustomContract {
    interface ICostomPresenter {
        void loadData(Integer id, String code);
    }

    interface ICostomView {
        void onSuc(CostomInfo.ObjBean info);

        void onFail(String msg);
    }
}
