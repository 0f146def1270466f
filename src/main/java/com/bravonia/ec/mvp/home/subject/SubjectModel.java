/*
 * Posts the signed page-info request with id, code and preview, and turns the reply into exactly
 * one listener call. A non-empty section list goes to onSuccess. A null or empty list goes to
 * onnEmpty with the server's errmsg. An error reported by the callback goes to onFail with its
 * message.
 */
package com.bravonia.ec.mvp.home.subject;

import android.support.annotation.NonNull;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.callback.MyCallBack;

import java.util.HashMap;

public class SubjectModel implements SubjectContract.ISubjectModel {
    @Override
    public void queryPageInfo(Integer id, String code, boolean preview, @NonNull BaseDataListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("code", code);
        map.put("preview", preview);
        HttpUtil.postSign(API.PAGE_INFO, map).execute(new MyCallBack<SubjectInfo>() {
            @Override
            public void success(SubjectInfo body) {
                if (body.list != null && body.list.size() > 0) {
                    listener.onSuccess(body.list);
                } else {
                    listener.onnEmpty(body.errmsg);
                }
            }

            @Override
            public void error(String msg) {
                listener.onFail(msg);
            }
        });
    }
}
