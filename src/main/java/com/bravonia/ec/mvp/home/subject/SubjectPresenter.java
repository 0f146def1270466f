/*
 * Forwards a page-data request to SubjectModel and relays each of its three outcomes to the view
 * method of the same name: success with the section list, failure with a message, and empty with
 * the server's errmsg. Each relay first checks mView for null, so a reply that arrives while no
 * view is attached is dropped.
 */
package com.bravonia.ec.mvp.home.subject;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BasePresenter;

import java.util.List;

public class SubjectPresenter extends BasePresenter<SubjectContract.ISubjectView> implements SubjectContract.ISubjectPresenter {

    private SubjectModel mSubjectModel;

    public SubjectPresenter(SubjectContract.ISubjectView view) {
        super(view);
        mSubjectModel = new SubjectModel();
    }

    @Override
    public void loadPageData(Integer id, String code, boolean preview) {
        mSubjectModel.queryPageInfo(id, code, preview, new BaseDataListener<List<SubjectInfo.ListBean>>() {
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
