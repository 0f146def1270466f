/*
 * Builds a parameter map for each request, sends it with HttpUtil.postSign to an API endpoint, and
 * turns the typed callback into listener events. The four search helpers all call search and pass
 * null for the filters they do not use. Detail loading and follow changes each post an id and hand
 * either the result or the error message to their listener.
 */
package com.bravonia.ec.mvp.goods;

import android.support.annotation.NonNull;

import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.base.BaseListDataListenner;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsInfo;
import com.bravonia.ec.mvp.search.GoodsListInfo;
import com.bravonia.ec.net.API;
import com.bravonia.ec.net.HttpUtil;
import com.bravonia.ec.net.ServiceResponse;
import com.bravonia.ec.net.callback.MyCallBack;

import java.util.HashMap;
import java.util.List;

public class GoodsModel implements GoodsContract.IGoodsModel {
    /**
     * @param name       商品名称
     * @param sortsType  排序类型
     * @param sortsMode  排序方式
     * @param catesId    商品分类id
     * @param ids        商品id集合
     * @param foll       商品关注
     * @param listenner  结果回调
     */
    @Override
    public void search(String name, Integer sortsType, Boolean sortsMode,
                       Integer catesId, List<Integer> ids, Boolean foll,
                       @NonNull final BaseListDataListenner listenner) {
        // Every filter key goes into the map even when its value is null, so a searchName call
        // still sends catesId, ids and foll entries holding null.
        String url = API.SEARCH;
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("sortsType", sortsType);
        map.put("sortsMode", sortsMode);
        map.put("catesId", catesId);
        map.put("ids", ids);
        map.put("foll", foll);
        HttpUtil.postSign(url, map).execute(new MyCallBack<GoodsListInfo>() {
            @Override
            public void success(GoodsListInfo body) {
                if (listenner != null) {
                    // A null list and a zero-size list are both reported as empty. For example, a
                    // response with an empty list calls onDataEmpty and never onNewData.
                    if (body.list != null && body.list.size() > 0) {
                        listenner.onNewData(body.list);
                    } else {
                        listenner.onDataEmpty();
                    }
                }
            }

            @Override
            public void error(String msg) {
                // Failures carry only the callback's message string, and nothing is delivered when
                // the listener is null.
                if (listenner != null)
                    listenner.onNewDataFail(msg);
            }
        });
    }

    /***根据名称搜索
     *
     * @param name
     * @param sortsType
     * @param sortsMode
     * @param listenner
     */
    public void searchName(String name, Integer sortsType, Boolean sortsMode,
                           BaseListDataListenner listenner) {
        search(name, sortsType, sortsMode, null, null, null, listenner);
    }

    /**
     * 根据商品ID搜索
     */
    public void searchGoodsId(List<Integer> ids, @NonNull final BaseListDataListenner listenner) {
        search(null, null, null, null, ids, null, listenner);
    }

    /**
     * 根据分类ID搜索
     */
    public void searchFeilei(Integer catesId, final BaseListDataListenner listenner) {
        search(null, null, null, catesId, null, null, listenner);
    }

    /**
     * 查询关注的商品
     */
    public void searchFoll(boolean foll, final BaseListDataListenner listenner) {
        // The boolean is autoboxed here, so foll is always sent as a non-null value, unlike the
        // other helpers, which pass null for it.
        search(null, null, null, null, null, foll, listenner);
    }

    @Override
    public void loadGoodsInfo(int id, final BaseDataListener listener) {
        String url = API.GOODS_INFO;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpUtil.postSign(url, map).execute(new MyCallBack<GoodsDetailsInfo>() {
            @Override
            public void success(GoodsDetailsInfo body) {
                // Success needs both a response and its obj. Otherwise onnEmpty receives the
                // response's errmsg, or null when the body itself is null.
                if (body != null && body.obj != null) {
                    listener.onSuccess(body.obj);
                } else {
                    listener.onnEmpty(body != null ? body.errmsg : null);
                }
            }

            @Override
            public void error(String msg) {
                listener.onFail(msg);
            }
        });
    }

    @Override
    public void goodsFoll(int id, boolean foll, @NonNull final BaseDataListener listener) {
        String url = API.GOODS_FOLL;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("foll", foll);
        HttpUtil.postSign(url, map).execute(new MyCallBack<ServiceResponse>() {
            @Override
            public void success(ServiceResponse body) {
                // The whole response is passed on unchanged, and this method does not check its
                // contents.
                listener.onSuccess(body);
            }

            @Override
            public void error(String msg) {
                listener.onFail(msg);
            }
        });
    }
}
