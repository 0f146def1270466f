/*
 * Runs HttpUtil's request builders against a MockWebServer, then checks the recorded request and
 * which MyCallBack method fired. setUp saves token "tok" and secret "sec" so expected signatures
 * can be recomputed: a post signs its JSON body, a file upload signs its timestamp form field.
 * send executes a request and keeps idling the main looper until a callback writes mResult,
 * failing after 10 seconds. tearDown shuts the server down after each test.
 */
package com.bravonia.ec.net;

import android.os.Looper;

import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.net.callback.MyCallBack;
import com.bravonia.ec.utils.MD5;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Request signing of HttpUtil and MyCallBack's routing of answers, through the OkGo stand-in
 * against a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    private MockWebServer mServer;
    /**
     * Null means no answer yet; otherwise it holds "success" or "error:" followed by the message.
     */
    private String mResult;

    @Before
    public void setUp() throws IOException {
        mServer = new MockWebServer();
        mServer.start();
        // With these values, the body {"id":5} is expected to be signed as md5 of {"id":5}sec.
        MyApplication.putUserToken("tok");
        MyApplication.putSecret("sec");
    }

    @After
    public void tearDown() throws IOException {
        mServer.shutdown();
    }

    @Test
    public void postSignPutsTokenAndBodySignatureInUrl() throws Exception {
        mServer.enqueue(new MockResponse().setBody("{\"errcode\":0,\"errmsg\":\"ok\"}"));
        Map<String, Object> params = new HashMap<>();
        params.put("id", 5);
        send(HttpUtil.<ServiceResponse>postSign(mServer.url("/a.api").toString(), params));
        RecordedRequest request = mServer.takeRequest();
        String body = request.getBody().readUtf8();
        assertEquals("{\"id\":5}", body);
        // Token and signature travel in the query string, not in the body.
        assertEquals("/a.api?token=tok&signature=" + MD5.md5(body + "sec"), request.getPath());
        assertEquals("success", mResult);
    }

    @Test
    public void postFilesSignsTheTimestampAndSendsMarkAndFiles() throws Exception {
        mServer.enqueue(new MockResponse().setBody("{\"errcode\":0}"));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        send(HttpUtil.<ServiceResponse>postFiles(mServer.url("/up.api").toString(),
                Collections.singletonList(file), "asks"));
        RecordedRequest request = mServer.takeRequest();
        String body = request.getBody().readUtf8();
        // (?s) lets .* cross line breaks; the blank line \r\n\r\n ends the timestamp part's
        // headers, and the digits after it are captured.
        String timestamp = body.replaceAll("(?s).*name=\"timestamp\".*?\r\n\r\n(\\d+)\r\n.*", "$1");
        assertEquals("/up.api?token=tok&signature=" + MD5.md5(timestamp + "sec"), request.getPath());
        assertTrue(body.contains("name=\"mark\"") && body.contains("asks"));
        assertTrue(body.contains("name=\"files\"; filename=\"a.jpg\""));
    }

    @Test
    public void myCallBackRoutesEachKindOfAnswer() throws Exception {
        // The three queued answers go, in order, to the next three posts: a nonzero errcode with a
        // message, an empty body, and HTTP 500.
        mServer.enqueue(new MockResponse().setBody("{\"errcode\":107,\"errmsg\":\"验证码错误\"}"));
        mServer.enqueue(new MockResponse().setBody(""));
        mServer.enqueue(new MockResponse().setResponseCode(500));
        // A nonzero errcode hands errmsg to error; an empty body and a 500 each give fixed
        // messages.
        assertEquals("error:验证码错误", post("/code.api"));
        assertEquals("error:未知错误", post("/empty.api"));
        assertTrue(post("/fail.api").startsWith("error:服务端响应"));
        String url = mServer.url("/gone.api").toString();
        // With the server shut down the connection fails, which routes to the network-failure
        // message.
        mServer.shutdown();
        // Reset so that send waits for this answer rather than seeing the previous one.
        mResult = null;
        send(HttpUtil.<ServiceResponse>post(url, new HashMap<>()));
        assertEquals("error:您好，网络异常，请稍后重试", mResult);
    }

    private String post(String path) {
        mResult = null;
        send(HttpUtil.<ServiceResponse>post(mServer.url(path).toString(), new HashMap<>()));
        return mResult;
    }

    private void send(com.lzy.okgo.request.PostRequest<ServiceResponse> request) {
        request.execute(new MyCallBack<ServiceResponse>() {
            @Override
            public void success(ServiceResponse data) {
                mResult = "success";
            }

            @Override
            public void error(String msg) {
                mResult = "error:" + msg;
            }
        });
        // A 10-second wall-clock limit; each pass idles the main looper so posted callbacks run,
        // then sleeps 20 ms while the network side works.
        long end = System.currentTimeMillis() + 10000;
        while (mResult == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
