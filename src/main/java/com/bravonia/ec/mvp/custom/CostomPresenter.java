/*
 * Fetches one custom page for the view. loadData builds the request parameters and posts them with
 * HttpUtil.postSign to API.CUST_INFO. It then hands either the response's obj or the error message
 * back to the view.
 */
package com.bravonia.ec.mvp.custom;

import com.bravonia.ec.base.BasePresenter;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.callback.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class CostomPresenter extends BasePresenter<CustomContract.ICostomView> implements CustomContract.ICostomPresenter {
    public CostomPresenter(CustomContract.ICostomView view) {
        super(view);
    }

    @Override
    public void loadData(Integer id, String code) {
        Map<String, Object> params = new HashMap<>();
        // -1 is the no-id value that CustomActivity uses, so a page opened by code (id -1, code x)
        // sends only the code key.
        if (id != -1)
            params.put("id", id);
        params.put("code", code);
        HttpUtil.postSign(API.CUST_INFO, params).execute(new MyCallBack<CostomInfo>() {
            @Override
            public void success(CostomInfo response) {
                // Both callbacks skip the view when mView is null, so a reply that arrives with no
                // view held is dropped.
                if (mView != null)
                    mView.onSuc(response.obj);
            }

            @Override
            public void error(String msg) {
                if (mView != null)
                    mView.onFail(msg);
            }
        });
    }
}
