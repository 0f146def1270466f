/*
 * Receives WeChat pay results through the shared MyApplication.mWxapi and reports them with a
 * toast. The order being paid arrives separately as a sticky EventBus event and is kept in mInfo,
 * so a successful payment can open the result screen for it. The activity registers for events in
 * onCreate and unregisters in onDestroy.
 */
package com.bravonia.ec.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.order.submit.OrderInfo;
import com.bravonia.ec.mvp.pay.PayResultActivity;
import com.bravonia.ec.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private OrderInfo mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before handleIntent so a sticky PAY_ORDER_INFO event can set mInfo
        // before the pay response is read.
        EventBus.getDefault().register(this);
        MyApplication.mWxapi.handleIntent(getIntent(),this);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event){
        // Null and other event ids are ignored, and the payload is cast to OrderInfo.
        if(event!=null&&event.sendId==BaseEvent.PAY_ORDER_INFO){
            mInfo=(OrderInfo)event.mObject;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MyApplication.mWxapi.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
                // Any code other than success or user cancel is shown with the message.
                if(resp.errCode==BaseResp.ErrCode.ERR_OK){
                    ToastUtils.showToast("支付成功");
                    // The result screen opens only if an order arrived by event.
                    if(mInfo!=null) {
                        PayResultActivity.start(this, mInfo);
                    }
                }else if(resp.errCode==BaseResp.ErrCode.ERR_USER_CANCEL){
                    ToastUtils.showToast("用户取消");
                }else{
                    ToastUtils.showToast("支付失败"+resp.errCode);
                }
                // Every pay response closes the activity; other response types leave it open.
                finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
