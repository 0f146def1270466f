/*
 * Shows a server-defined page in a WebView. It can be opened by numeric id, or by code and title.
 * initData reads those extras, initView sets a provisional title, and loadData shows a loading
 * state and asks CostomPresenter for the page. The presenter answers through onSuc, which wraps
 * the returned HTML and loads it, or through onFail, which toasts the message and offers a retry
 * that runs loadData again.
 */
package com.bravonia.ec.mvp.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.stateview.StateView;
import com.bravonia.ec.view.webview.MyWebView;
import com.bravonia.ec.view.webview.MyWebViewClient;
import com.zhy.autolayout.AutoFrameLayout;

public class CustomActivity extends BaseMvpActivity<CostomPresenter> implements CustomContract.ICostomView, StateView.OnRetryClickListener {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.webview)
    MyWebView mWebview;
    private int mId;
    private String mCode;
    private String mTitle;
    @Bind(R.id.fl_rootView)
    AutoFrameLayout mFlRootView;
    private StateView mStateView;

    /**
     * 根据id打开自定义页面
     */
    public static void start(Context context, int id) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        Intent starter = new Intent(context, CustomActivity.class);
        starter.putExtra("id", id);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * 根据code打开自定义页面
     */
    public static void start(Context context, String code, String title) {
        Intent starter = new Intent(context, CustomActivity.class);
        // No id extra is put here, so initData reads -1 and the presenter sends only the code.
        starter.putExtra("code", code);
        starter.putExtra("title", title);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom;
    }

    @Override
    protected CostomPresenter createPresenter() {
        return new CostomPresenter(this);
    }

    @Override
    protected void initData() {
        // StateView wraps the root layout so that loading, content and retry states can replace
        // the page. It must exist before loadData calls showLoading.
        mStateView = StateView.inject(mFlRootView);
        mStateView.setOnRetryClickListener(this);
        Intent intent = getIntent();
        // -1 is the default when the page was opened by code; CostomPresenter leaves id out of the
        // request for this value.
        mId = intent.getIntExtra("id", -1);
        mCode = intent.getStringExtra("code");
        mTitle = intent.getStringExtra("title");
    }

    @Override
    protected void initView() {
        // When the page is opened by id, mCode is null, so a fixed placeholder title shows until
        // onSuc replaces it with the server's title.
        if (TextUtils.isEmpty(mCode))
            mTvTitle.setText("自定义页面");
        else
            mTvTitle.setText(mTitle);
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        mPresenter.loadData(mId, mCode);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onSuc(CostomInfo.ObjBean info) {
        mStateView.showContent();
        mTvTitle.setText(info.title);
        // The viewport meta fixes the page at device width with zooming turned off. The style
        // block stretches images to full width and sets 15px side and top margins and 16px text.
        String meta = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=0, minimum-scale=1.0, maximum-scale=1.0\">" +
                "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\">" +
                "<meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\">" +
                "<meta content=\"telephone=no\" name=\"format-detection\">" +
                "</head>";
        String cssLink = meta + "<style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:16px;}</style>";
        String html = "<html><header>" + cssLink + "</header>" + info.content + "</body></html>";
        mWebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        mWebview.setWebViewClient(new MyWebViewClient(mContext, mWebview, false));
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showToast(msg);
        // showRetry puts up the retry view. Its click reaches onRetryClick, which calls loadData
        // to show loading and request the page again.
        mStateView.showRetry();
    }

    @Override
    public void onRetryClick() {
        loadData();
    }
}
