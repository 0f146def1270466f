/* Stand-in for OkGo's AbsCallback: the members this app calls, written from its callers. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * Receives one request's outcome. convertResponse runs on a worker thread; every other method runs
 * on the main thread, in the order onStart, then onSuccess, onCacheSuccess or onError, then
 * onFinish.
 */
public abstract class AbsCallback<T> {

    /** Called before the request is sent. */
    public void onStart(PostRequest<?> request) {
    }

    /** Turns the raw response into the body handed to onSuccess; a throw becomes onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /** The request failed and a stored response answers in its place. */
    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }

    /** Called last, after success or failure. */
    public void onFinish() {
    }
}
