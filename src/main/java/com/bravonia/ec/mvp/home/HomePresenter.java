/*
 * Loads the home page's tab sections through a SubjectModel and passes the result to the home
 * view. The constructor creates the model. loadHomeTags calls queryPageInfo with a null id, the
 * given prefix and the debug flag. It forwards success, failure and empty to the same-named view
 * methods, each only while mView is non-null.
 */
package com.bravonia.ec.mvp.home;

import android.support.annotation.NonNull;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.mvp.home.subject.SubjectInfo;
import com.bravonia.ec.mvp.home.subject.SubjectModel;

import java.util.List;

/**
 * 主页Presenter层
 */

public class HomePresenter extends BasePresenter<HomeContract.IHomeView> implements HomeContract.IHomePresenter {
    private SubjectModel mSubjectModel;

    public HomePresenter(HomeContract.IHomeView view) {
        super(view);
        mSubjectModel = new SubjectModel();
    }

    @Override
    public void loadHomeTags(@NonNull String prifix, boolean isDebug) {
        // The id is null here, so the prefix and isDebug are the only query values this caller
        // supplies.
        mSubjectModel.queryPageInfo(null, prifix, isDebug, new BaseDataListener<List<SubjectInfo.ListBean>>() {

            @Override
            public void onSuccess(List<SubjectInfo.ListBean> data) {
                if (mView != null) {
                    mView.onSuccess(data);
                }
            }

            @Override
            public void onFail(String msg) {
                if (mView != null) {
                    mView.onFail(msg);
                }
            }

            @Override
            public void onnEmpty(String errmsg) {
                if (mView != null) {
                    mView.onnEmpty(errmsg);
                }

            }
        });
    }
}
