/*
 * Configures the shared OkGo client and builds POST requests for the app's endpoints. init sets up
 * the OkGo instance that the builders use, with 10-second timeouts, two retries and a cache
 * fallback. post sends a Gson-serialised object as JSON; postSign does the same and also appends a
 * token and an MD5 signature of that JSON; postFiles sends multipart files signed over a timestamp
 * instead. Callers execute the returned request and can cancel it by tag.
 */
package com.bravonia.ec.net;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.utils.MD5;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class HttpUtil {

    public static final long DEFAULT_MILLISECONDS = 10000;
    public static long REFRESH_TIME = 300;// 刷新时间

    public static void init(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //全局的读取超时时间
        builder.readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);

        // The cast requires context to be the Application itself, because any other Context throws
        // ClassCastException. REQUEST_FAILED_READ_CACHE serves a cached copy only when the network
        // request fails.
        OkGo.getInstance().init((Application) context)
                .setOkHttpClient(builder.build())//建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheTime(-1)//全局统一缓存时间，默认永不过期，可以不传
                .setRetryCount(2);//全局统一超时重连次数，默认为三次，那么最差的情况会请求4次(一次原始请求，三次重连请求)，不需要可以设置为0
    }

    /**
     * json 方式提交
     */
    public static <T> PostRequest<T> post(String url, Object requestObj) {
        Gson gson = new Gson();
        String json = gson.toJson(requestObj);
        Logger.t("请求的URL").d(url);
        Logger.t("请求json").d(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return OkGo.<T>post(url).upRequestBody(body);
    }

    /**
     * json 方式提交，url 带签名
     */
    public static <T> PostRequest<T> postSign(String url, Object requestObj) {
        Gson gson = new Gson();
        String json = gson.toJson(requestObj);
        Logger.t("请求的URL").i(url);
        Logger.t("请求json").i(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // signUrl serialises requestObj a second time; Gson gives the same JSON for an unchanged
        // object, so the signature matches this body. The query string is appended directly after
        // url, so url must not already contain a question mark.
        return OkGo.<T>post(url + signUrl(url, requestObj)).upRequestBody(body);
    }

    /**
     * 文件上传
     */
    public static <T> PostRequest<T> postFiles(String url, List<File> files, String mark) {
        Logger.t("请求的URL").d(url);
        String token = MyApplication.getUserToken();
        long timestamp = System.currentTimeMillis();
        // Here the signature covers the timestamp rather than a body, and the same value is also
        // sent as the timestamp field; for example, timestamp 1000 signs the text "1000" followed
        // by the app signature.
        String signature = MD5.md5(timestamp + MyApplication.getSignature());
        String signURL = "?token=" + token +
                "&signature=" + signature;
        return OkGo.<T>post(url + signURL).params("mark", mark).params("timestamp", timestamp).addFileParams("files", files);
    }


    /**
     * 文件上传
     */
    @Deprecated
    public static <T> PostRequest<T> postFiles(String url, List<String> filesPath) {
        RequestBody requestBody = getRequestBody(filesPath);
        return OkGo.<T>post(url).upRequestBody(requestBody);
    }

    private static RequestBody getRequestBody(List<String> filesPath) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Each path becomes an uploadFile part named after the file and typed by its extension.
        for (int i = 0; i < filesPath.size(); i++) {
            File file = new File(filesPath.get(i));
            String type = getMimeType(file.getName());
            builder.addFormDataPart("uploadFile", file.getName(), RequestBody.create(MediaType.parse(type), file));
        }
        return builder.build();
    }

    private static String getMimeType(String filename) {
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        String contentType = filenameMap.getContentTypeFor(filename);
        // Names the platform map does not recognise, such as a file without an extension, fall
        // back to a generic binary type.
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }


    /**
     * 信任所有主机名
     */
    private static class SafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }


    /**
     * 获取签名的设置的url
     */
    public static String signUrl(String url, Object requestObj) {
        String signURL = null;
        // A null or empty url yields null rather than a query string.
        if (TextUtils.isEmpty(url)) {
            return signURL;
        } else {
            String token = MyApplication.getUserToken();
            Gson gson = new Gson();
            String json = gson.toJson(requestObj);
            // The JSON is joined to the app signature before hashing, so any change to a field's
            // value or order produces a different signature.
            String signature = MD5.md5(json + MyApplication.getSignature());
            signURL = "?token=" + token +
                    "&signature=" + signature;
        }
        return signURL;
    }


    /**
     * 取消网络请求
     */
    public static void cancelTag(Object tag) {
        // Cancels every pending OkGo request that was registered with this tag.
        OkGo.getInstance().cancelTag(tag);
    }
}
