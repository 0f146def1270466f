/*
 * Confirms a finished payment for the order passed to start and lets the user leave or open that
 * order's details. Launching it posts PAY_WX_SUC, which makes an open PayActivity finish. Building
 * its view posts REFRESH_ORDER_LIST for any order list that is listening.
 */
package com.bravonia.ec.mvp.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.order.detail.OrderDetailActivity;
import com.bravonia.ec.mvp.order.submit.OrderInfo;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_save)
    TextView mTvSave;
    @Bind(R.id.jixu)
    TextView mJixu;
    @Bind(R.id.chakan)
    TextView mChakan;
    private OrderInfo mInfo;

    /**
     * Stores the order under the "info" key that initData reads back.
     */
    public static void start(Context context, OrderInfo info) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("info", (Parcelable) info);
        context.startActivity(intent);
        // A plain post, not sticky, so only subscribers registered at this moment, such as an open
        // PayActivity, react to it.
        EventBus.getDefault().post(new BaseEvent("", BaseEvent.PAY_WX_SUC));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initData() {
        mInfo = this.getIntent().getParcelableExtra("info");
    }

    @Override
    protected void initView() {
        mTvSave.setText("完成");
        mTvTitle.setText("支付订单");
        // Posted each time this screen builds its view, carrying a placeholder object because only
        // the sendId matters to receivers.
        EventBus.getDefault().post(new BaseEvent(new Object(), BaseEvent.REFRESH_ORDER_LIST));
    }

    @OnClick({R.id.iv_back, R.id.jixu, R.id.chakan, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                this.finish();
                break;
            //继续购物
            case R.id.jixu:
                this.finish();
                break;
            //查看订单
            case R.id.chakan:
                // Opens details by the order's gsodId, so this screen needs a non-null order from
                // start. It then closes so the user does not return to it.
                OrderDetailActivity.start(mContext,mInfo.gsodId);
                finish();
                break;
            //完成按钮
            case R.id.tv_save:
                this.finish();
                break;
        }
    }

}
