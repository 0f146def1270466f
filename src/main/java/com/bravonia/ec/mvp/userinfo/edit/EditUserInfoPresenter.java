/*
 * Passes the view to BasePresenter. The presenter adds no behaviour of its own, and
 * EditUserInfoActivity creates it with itself as the view.
 */
package com.bravonia.ec.mvp.userinfo.edit;

import com.bravonia.ec.base.BasePresenter;

public class EditUserInfoPresenter extends BasePresenter<EditUserInfoContract.IEditUserInfoView> implements EditUserInfoContract.IEditUserInfoPresenter {


    public EditUserInfoPresenter(EditUserInfoContract.IEditUserInfoView view) {
        super(view);
    }
}
