/* Stand-in for OkGo's Response: the members this app calls, written from its callers. */
package com.lzy.okgo.model;

/**
 * The outcome of one request as handed to a callback: the converted body or the failure, and the
 * raw OkHttp response when there was one.
 */
public final class Response<T> {

    private T mBody;
    private Throwable mException;
    private boolean mFromCache;
    private okhttp3.Response mRawResponse;

    public static <T> Response<T> success(boolean fromCache, T body, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.mFromCache = fromCache;
        response.mBody = body;
        response.mRawResponse = raw;
        return response;
    }

    public static <T> Response<T> error(Throwable e, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.mException = e;
        response.mRawResponse = raw;
        return response;
    }

    public T body() {
        return mBody;
    }

    public Throwable getException() {
        return mException;
    }

    public boolean isFromCache() {
        return mFromCache;
    }

    /** HTTP status message, or null when no response arrived. */
    public String message() {
        return mRawResponse == null ? null : mRawResponse.message();
    }
}
