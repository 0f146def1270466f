/*
 * Links FenleiFragment to FeileiModel. The constructor creates the model, and loadFeilei passes it
 * a listener that forwards each of the six list callbacks to the view unchanged. FeileiModel calls
 * only onNewData, onDataEmpty and onNewDataFail, so the other three forwards are never reached
 * from it.
 */
package com.bravonia.ec.mvp.fenlei;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.base.BasePresenter;

import java.util.List;

public class FenleiPresenter extends BasePresenter<FenleiContract.IFenleiView> implements FenleiContract.IFenleiPresenter {
    private FeileiModel mFeileiModel;


    public FenleiPresenter(FenleiContract.IFenleiView view) {
        super(view);
        mFeileiModel = new FeileiModel();
    }

    @Override
    public void loadFeilei(int superId) {
        // Each forward checks mView first, so a result that arrives when no view is held is
        // dropped instead of being passed on.
        mFeileiModel.loadFeilei(superId, new BaseListDataListenner<List<FenleiInfo.ListBean>>() {
            @Override
            public void onNewData(List<FenleiInfo.ListBean> data) {
                if (mView != null) {
                    mView.onNewData(data);
                }
            }

            @Override
            public void onMoreData(List<FenleiInfo.ListBean> data) {
                if (mView != null) {
                    mView.onMoreData(data);
                }
            }

            @Override
            public void onDataEmpty() {
                if (mView != null) {
                    mView.onDataEmpty();
                }
            }

            @Override
            public void onNewDataFail(String msg) {
                if (mView != null) {
                    mView.onNewDataFail(msg);
                }
            }

            @Override
            public void noMore() {
                if (mView != null) {
                    mView.noMore();
                }
            }

            @Override
            public void loadMoreError(String msg) {
                if (mView != null) {
                    mView.loadMoreError(msg);
                }
            }
        });
    }
}
