/*
 * Turns the reply body into the callback's type argument with Gson, e.g. LoginInfo for
 * new MyCallBack<LoginInfo>(){...}.
 */
package com.bravonia.ec.net.callback;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * An empty body gives null; a body that is not the expected JSON fails with an
     * IllegalStateException, whose message MyCallBack passes to error.
     */
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            return new Gson().fromJson(body.string(), getBodyType());
        } catch (JsonParseException e) {
            throw new IllegalStateException("数据解析错误", e);
        }
    }

    /**
     * A stored reply that stands in for a failed request is handled like a fresh one.
     */
    @Override
    public void onCacheSuccess(Response<T> response) {
        onSuccess(response);
    }

    /**
     * The first concrete type argument found walking up from the (usually anonymous) subclass.
     */
    private Type getBodyType() {
        Class<?> clazz = getClass();
        while (clazz != null && clazz != JsonCallback.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(type instanceof TypeVariable)) {
                    return type;
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalStateException("没有指定返回数据的类型");
    }
}
