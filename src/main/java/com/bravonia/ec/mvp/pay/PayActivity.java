/*
 * Shows the amount of an order passed in through start, lets the user pick one of two payment
 * channels ("wx" by default, or "zfb"), and on pay asks PayPresenter to apply for payment. The
 * presenter answers through onWxPay or onZfbPay with the server's payment data. onWxPay hands a
 * request to the WeChat SDK. onZfbPay runs the Alipay PayTask on a worker thread and reports back
 * through mHandler. The screen closes itself when a PAY_WX_SUC event arrives on the EventBus,
 * which it joins in onCreate and leaves in onDestroy.
 */
package com.bravonia.ec.mvp.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.order.submit.OrderInfo;
import com.bravonia.ec.utils.NetworkUtils;
import com.bravonia.ec.utils.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseMvpActivity<PayPresenter> implements PayContract.IPayView {


    /**
     * The what code mHandler checks to recognise the Alipay result posted from the worker thread;
     * messages with any other code are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.iv_weixin)
    ImageView mIvWeixin;
    @Bind(R.id.iv_zhifubao)
    ImageView mIvZhifubao;
    @Bind(R.id.tv_pay)
    TextView mTvPay;
    /**
     * Order read from the intent in initData; initView reads its payPrice, the pay branch sends
     * its gsodId, and it is handed on to PayResultActivity.
     */
    private OrderInfo mInfo;

    /**
     * Selected channel, either "wx" or "zfb"; it stays "wx" until a channel icon is tapped, and
     * onViewClicked passes it to payApply as the type.
     */
    private String payType = "wx";

    /**
     * Stores the order under the "info" key that initData reads back; the cast requires OrderInfo
     * to be Parcelable at runtime.
     */
    public static void start(Context context, OrderInfo info) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("info", (Parcelable) info);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {
        mInfo = this.getIntent().getParcelableExtra("info");
    }

    @Override
    protected void initView() {
        mTvTitle.setText("确认付款");
        mTvMoney.setText("￥" + mInfo.payPrice);
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }


    /**
     * Tapping a channel icon stores its type and swaps the checked and unchecked drawables between
     * the two icons, so only one appears selected; pay does nothing when no order was received.
     */
    @OnClick({R.id.iv_back, R.id.iv_weixin, R.id.iv_zhifubao, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_weixin:
                payType = "wx";
                mIvWeixin.setImageResource(R.drawable.gouxuan);
                mIvZhifubao.setImageResource(R.drawable.daixuan);
                break;
            case R.id.iv_zhifubao:
                payType = "zfb";
                mIvWeixin.setImageResource(R.drawable.daixuan);
                mIvZhifubao.setImageResource(R.drawable.gouxuan);
                break;
            case R.id.tv_pay:
                if (mInfo != null) {
                    // Posted sticky before the request is sent, so a subscriber that registers
                    // later still receives the order.
                    EventBus.getDefault().postSticky(new BaseEvent(mInfo, BaseEvent.PAY_ORDER_INFO));
                    if (TextUtils.equals("wx", payType)) {
                        // Only the WeChat request carries the device IP address; the presenter
                        // drops ip for other types, which is why null is passed for Alipay.
                        mPresenter.payApply(mInfo.gsodId, NetworkUtils.getIPAddress(true), "wx");
                    } else if (TextUtils.equals("zfb", payType)) {
                        mPresenter.payApply(mInfo.gsodId, null, "zfb");
                    }
                }
                break;
        }
    }

    /**
     * Copies each server field one-for-one into a PayReq and sends it through an IWXAPI created
     * and registered with the same appid. No result comes back here; the screen closes later when
     * PAY_WX_SUC is posted.
     */
    @Override
    public void onWxPay(PayInfo.WxObjBean wxObj) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxObj.appid);
        api.registerApp(wxObj.appid);
        PayReq payReq = new PayReq();
        payReq.appId = wxObj.appid;
        payReq.partnerId = wxObj.partnerid;
        payReq.prepayId = wxObj.prepayid;
        payReq.packageValue = wxObj.packageX;
        payReq.nonceStr = wxObj.noncestr;
        payReq.timeStamp = wxObj.timestamp;
        payReq.sign = wxObj.sign;
        api.sendReq(payReq);

    }




    @Override
    public void onZfbPay(final PayInfo.ZfbObjBean zfbObj) {
        final String orderInfo = zfbObj.orderString;   // 订单信息
        // An empty orderString stops the Alipay flow with a toast, because payV2 would have
        // nothing to pay.
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtils.showToast("没有获取到支付信息");
            return;
        }
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map goes
        // back through mHandler to the main thread, where the UI can be touched.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor during activity construction, so it handles
     * messages on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // On the success status, opens PayResultActivity with the same order and
                    // closes this screen; any other status, including a missing one, shows a
                    // failure toast and leaves the user here to try again.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PayResultActivity.start(mContext,mInfo);
                        finish();
                    } else {
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                }
            }
        }

        ;
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEvent receive PAY_WX_SUC. It is undone in onDestroy so the bus keeps
        // no reference to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Any event whose sendId is PAY_WX_SUC closes this screen;
     * PayResultActivity.start posts that event right after launching itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event != null) {
            if (BaseEvent.PAY_WX_SUC.equals(event.sendId)) {
                finish();
            }
        }
    }

}
