/*
 * Declares the category screen's parts: the view receives the same list callbacks that the model
 * emits, and both presenter and model load the children of superId.
 */
package com.bravonia.ec.mvp.fenlei;

import com.bravonia.ec.base.BaseListDataListenner;

import java.util.List;

public interface FenleiContract {
    interface IFenleiView extends BaseListDataListenner<List<FenleiInfo.ListBean>> {
    }

    interface IFenleiPresenter {
        void loadFeilei(int superId);
    }

    interface IFeileiModel {
        void loadFeilei(int superId, BaseListDataListenner listenner);
    }
}
