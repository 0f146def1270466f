/*
 * Bridges MemberModel and the view: loadMembInfo asks the model for member info and forwards each
 * callback unchanged to the view.
 */
package com.bravonia.ec.mvp.wode;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BasePresenter;

public class MemberPresenter extends BasePresenter<MemberContract.IMemberView> implements MemberContract.IMemberPresenter {
    private MemberModel mMemberModel;

    public MemberPresenter(MemberContract.IMemberView view) {
        super(view);
        // Each presenter owns its own model instance, created here.
        mMemberModel = new MemberModel();
    }

    @Override
    public void loadMembInfo() {
        mMemberModel.queryMemberInfo(new BaseDataListener<MemberInfo.ObjBean>() {
            @Override
            public void onSuccess(MemberInfo.ObjBean objBean) {
                // Every relay checks mView first, so a result that arrives after mView has been
                // cleared is dropped instead of dereferencing null.
                if (mView != null) {
                    mView.onSuccess(objBean);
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
