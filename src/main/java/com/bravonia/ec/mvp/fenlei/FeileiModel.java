/*
 * Requests the category tree under one parent id and reports the result to a
 * BaseListDataListenner, which FenleiPresenter supplies.
 */
package com.bravonia.ec.mvp.fenlei;

import android.support.annotation.NonNull;

import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.callback.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class FeileiModel implements FenleiContract.IFeileiModel {

    @Override
    public void loadFeilei(int superId, @NonNull final BaseListDataListenner listenner) {
        Map<String, Object> params = new HashMap<>();
        params.put("superId", superId);
        // The request is signed and sent to API.CATES_TREE. MyCallBack then delivers either
        // success with the parsed FenleiInfo or error with a message.
        HttpUtil.postSign(API.CATES_TREE, params).execute(new MyCallBack<FenleiInfo>() {
            @Override
            public void success(FenleiInfo response) {
                if (listenner != null) {
                    // A null or empty list is reported as onDataEmpty, so onNewData only ever gets
                    // at least one item. FenleiFragment relies on this when it reads the first
                    // entry.
                    if (response.list != null && response.list.size() > 0)
                        listenner.onNewData(response.list);
                    else
                        listenner.onDataEmpty();
                }
            }

            @Override
            public void error(String msg) {
                if (listenner != null)
                    listenner.onNewDataFail(msg);
            }
        });
    }
}
