/*
 * Defines the calls between PayPresenter, which requests payment data, and PayActivity, which
 * starts the matching payment SDK.
 */
package com.bravonia.ec.mvp.pay;

public interface PayContract {
    interface IPayPresenter {
        void payApply(int gsodId, String ip, String currenttype);
    }

    interface IPayView {
        void onWxPay(PayInfo.WxObjBean wxObj);
        void onZfbPay(PayInfo.ZfbObjBean zfbObj);
    }
}
