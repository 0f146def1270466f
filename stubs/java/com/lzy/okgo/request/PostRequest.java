/* Stand-in for OkGo's PostRequest: the members this app calls, written from its callers. */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A POST built by chained calls and sent by execute. The body is the one given to upRequestBody;
 * else multipart when files were added, else a form of the params.
 */
public class PostRequest<T> {

    private final String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final Map<String, List<File>> mFiles = new LinkedHashMap<>();
    private boolean mMultipart;
    private RequestBody mRequestBody;

    public PostRequest(String url) {
        mUrl = url;
    }

    public PostRequest<T> params(String key, String value) {
        mParams.put(key, value == null ? "" : value);
        return this;
    }

    public PostRequest<T> params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        mMultipart = true;
        if (files != null) {
            List<File> list = mFiles.get(key);
            if (list == null) {
                list = new ArrayList<>();
                mFiles.put(key, list);
            }
            list.addAll(files);
        }
        return this;
    }

    public PostRequest<T> upRequestBody(RequestBody body) {
        mRequestBody = body;
        return this;
    }

    /**
     * Sends the request. The callback's own converter decides the body type, so any callback is
     * accepted whatever this request's type argument.
     */
    public <R> void execute(final AbsCallback<R> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(PostRequest.this);
            }
        });
        Request request = new Request.Builder().url(mUrl).post(buildBody()).build();
        enqueue(okGo, okGo.getOkHttpClient().newCall(request), callback, 0);
    }

    private RequestBody buildBody() {
        if (mRequestBody != null) {
            return mRequestBody;
        }
        if (mMultipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, List<File>> entry : mFiles.entrySet()) {
                for (File file : entry.getValue()) {
                    String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                    MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> param : mParams.entrySet()) {
            builder.add(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    private <R> void enqueue(final OkGo okGo, Call call, final AbsCallback<R> callback, final int attempt) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                if (e instanceof SocketTimeoutException && attempt < okGo.getRetryCount()) {
                    enqueue(okGo, call.clone(), callback, attempt + 1);
                    return;
                }
                fail(okGo, call, callback, e, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    raw.close();
                    fail(okGo, call, callback, new HttpException("服务端响应" + code + "错误"), raw);
                    return;
                }
                ResponseBody body = raw.body();
                MediaType contentType = body == null ? null : body.contentType();
                String text;
                try {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    fail(okGo, call, callback, e, raw);
                    return;
                } finally {
                    raw.close();
                }
                // Unlike OkGo, which hands the live response to convertResponse, this stub reads
                // the whole body into a string first and passes a rebuilt copy, so a converter
                // only ever sees that decoded text.
                okhttp3.Response copy = raw.newBuilder()
                        .body(ResponseBody.create(contentType, text))
                        .build();
                final R result;
                try {
                    result = callback.convertResponse(copy);
                } catch (Throwable t) {
                    fail(okGo, call, callback, t, raw);
                    return;
                }
                // The text is stored under the bare URL whatever the cache mode, unlike OkGo,
                // which stores nothing in NO_CACHE; fail reads it back only in
                // REQUEST_FAILED_READ_CACHE.
                okGo.putCache(mUrl, text);
                deliver(okGo, call, callback, Response.success(false, result, raw));
            }
        });
    }

    /** Answers from the cache when the mode allows and an entry is stored, else reports the error. */
    private <R> void fail(OkGo okGo, Call call, AbsCallback<R> callback, Throwable e, okhttp3.Response raw) {
        String cached = okGo.getCacheMode() == CacheMode.REQUEST_FAILED_READ_CACHE ? okGo.getCache(mUrl) : null;
        if (cached != null) {
            okhttp3.Response cachedRaw = new okhttp3.Response.Builder()
                    .request(call.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), cached))
                    .build();
            try {
                R result = callback.convertResponse(cachedRaw);
                deliver(okGo, call, callback, Response.success(true, result, cachedRaw));
                return;
            } catch (Throwable ignored) {
                // An unreadable entry is treated as no entry.
            }
        }
        deliver(okGo, call, callback, Response.<R>error(e, raw));
    }

    private <R> void deliver(OkGo okGo, final Call call, final AbsCallback<R> callback, final Response<R> response) {
        okGo.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                if (response.getException() != null) {
                    callback.onError(response);
                } else if (response.isFromCache()) {
                    callback.onCacheSuccess(response);
                } else {
                    callback.onSuccess(response);
                }
                callback.onFinish();
            }
        });
    }
}
