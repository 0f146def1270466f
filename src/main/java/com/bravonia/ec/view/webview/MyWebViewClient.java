package com.bravonia.ec.view.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Handles links tapped in a MyWebView: with openInside they load in the same view, otherwise they
 * open in the system browser.
 */
public class MyWebViewClient extends WebViewClient {

    private Context mContext;
    private MyWebView mWebView;
    private boolean mOpenInside;

    public MyWebViewClient(Context context, MyWebView webView, boolean openInside) {
        mContext = context;
        mWebView = webView;
        mOpenInside = openInside;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mOpenInside) {
            mWebView.loadUrl(url);
        } else {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return true;
    }
}
