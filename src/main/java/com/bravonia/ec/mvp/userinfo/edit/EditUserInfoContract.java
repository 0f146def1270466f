/*
 * Declares the empty view and presenter interfaces for the profile screen's MVP pair.
 */
package com.bravonia.ec.mvp.userinfo.edit;

public interface EditUserInfoContract {

    interface IEditUserInfoView {


    }


    interface IEditUserInfoPresenter {


    }
}
