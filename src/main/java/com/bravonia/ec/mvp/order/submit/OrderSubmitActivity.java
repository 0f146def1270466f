/*
 * Order confirmation screen: it receives the chosen goods through the launching Intent, lists
 * them, totals their price, loads a default delivery address through the presenter and submits the
 * order. The address arrives either from the presenter's default-address query or from an EventBus
 * event, and both paths go through onAddress, which records addressId. Submission is blocked while
 * addressId is -1. On success the screen opens payment, removes the ordered goods from the local
 * cart table, asks the cart list to refresh and closes itself.
 */
package com.bravonia.ec.mvp.order.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.db.mode.Commodity;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.address.AddressActivity;
import com.bravonia.ec.mvp.address.AddressListInfo;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsInfo;
import com.bravonia.ec.mvp.pay.PayActivity;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.SwitchImageView;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class OrderSubmitActivity extends BaseMvpActivity<OrderSubmitPresenter> implements OrderSubmitContract.IOrderSubmitView {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.ll_address)
    AutoLinearLayout mLlAddress;
    @Bind(R.id.recyclerView)
    PowerfulRecyclerView mRecyclerView;
    @Bind(R.id.et_buyerMsg)
    EditText mEtBuyerMsg;
    @Bind(R.id.kaiguan)
    SwitchImageView mKaiguan;
    @Bind(R.id.kaiguan2)
    SwitchImageView mKaiguan2;
    @Bind(R.id.kaiguan3)
    SwitchImageView mKaiguan3;
    @Bind(R.id.tv_allPrice)
    TextView mTvAllPrice;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Goods passed in by start under the "infos" key; filled in initData and read by initGoods,
     * getGoodsList and the success handler.
     */
    private ArrayList<GoodsDetailsInfo.ObjBean> mInfos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    /**
     * Launching through here keeps the extra key in step with what initData reads; selectNum on
     * each item is later read as the ordered quantity.
     */
    public static void start(Context context, ArrayList<GoodsDetailsInfo.ObjBean> infos) {
        Intent intent = new Intent(context, OrderSubmitActivity.class);
        intent.putParcelableArrayListExtra("infos", infos);
        context.startActivity(intent);
    }

    @Override
    protected OrderSubmitPresenter createPresenter() {
        return new OrderSubmitPresenter(this);
    }

    @Override
    protected void initData() {
        mInfos = getIntent().getParcelableArrayListExtra("infos");


        // The result comes back asynchronously through onAddress, onAddressEmpty or a failure
        // toast.
        mPresenter.queryDufAddress();
    }


    @Override
    protected void initView() {
        mTvTitle.setText("确认订单");
        initGoods();
    }

    /**
     * Needs mInfos to be non-null already: unlike getGoodsList, the loop below has no null check.
     */
    private void initGoods() {
        final OrderGoodsAdapter adapter = new OrderGoodsAdapter(null);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter.setNewData(mInfos);

        // Each item adds unit price times selectNum to allPrice, using priceVip for VIP members;
        // e.g. a VIP buying two at priceVip 12.5 and one at 3 gets 25 + 3, shown as "28.0" because
        // a double is turned into text. The sum builds on the field, so it relies on starting from
        // 0 and on this running once.
        for (GoodsDetailsInfo.ObjBean info : mInfos) {
            if (MyApplication.isVip()) {
                allPrice = new BigDecimal(allPrice).add(new BigDecimal(info.priceVip).multiply(new BigDecimal(info.selectNum))).doubleValue();
            } else {
                allPrice = new BigDecimal(allPrice).add(new BigDecimal(info.price).multiply(new BigDecimal(info.selectNum))).doubleValue();
            }
        }
        mTvAllPrice.setText(allPrice + "");
    }

    /**
     * Running total built by initGoods; it is only displayed and is not passed to submitOrder.
     */
    private double allPrice = 0; // 总价

    @OnClick({R.id.iv_back, R.id.ll_address, R.id.tv_submit, R.id.kaiguan, R.id.kaiguan2, R.id.kaiguan3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.kaiguan:
                mKaiguan.changeSwitchState();
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_address:
                AddressActivity.start(mContext, true);
                break;
            case R.id.kaiguan2:
                mKaiguan2.changeSwitchState();
                break;
            case R.id.kaiguan3:
                mKaiguan3.changeSwitchState();
                break;
            case R.id.tv_submit:
                // -1 means no address has reached onAddress yet, whether the default query found
                // none or nothing was picked.
                if (addressId != -1) {
                    // The three switch states go in the fixed order kaiguan, kaiguan2, kaiguan3,
                    // which the presenter sends as othjf, hongb and jifen.
                    mPresenter.submitOrder(addressId, mEtBuyerMsg.getText().toString().trim(), mKaiguan.getSwitchState(), mKaiguan2.getSwitchState(), mKaiguan3.getSwitchState(), getGoodsList());
                } else {
                    ToastUtils.showToast("您还没选择收货地址!");
                }


                break;
            default:
                break;
        }
    }

    /**
     * Builds the request payload of goods id and quantity pairs from mInfos, or an empty list if
     * mInfos is null. It makes fresh objects on each call, so the success handler rebuilds the
     * same list rather than reusing the one sent.
     */
    private List<OrderSubmitInfo> getGoodsList() {
        List<OrderSubmitInfo> goods = new ArrayList<>();
        if (mInfos != null) {
            for (GoodsDetailsInfo.ObjBean info : mInfos) {
                OrderSubmitInfo submitInfo = new OrderSubmitInfo();
                submitInfo.goodsId = info.id;
                submitInfo.num = info.selectNum;
                goods.add(submitInfo);
            }
        }
        return goods;
    }

    /**
     * Stays at -1 until an address is applied; the submit branch checks for it.
     */
    private int addressId = -1;

    @Override
    public void onAddress(AddressListInfo.ListBean data) {
        addressId = data.id;
        mTvName.setText(data.name);
        mTvPhone.setText(data.phone);
        // The address parts are joined with no separator.
        mTvAddress.setText(data.prov + data.city + data.area + data.street + data.address);
    }

    /**
     * Does nothing, leaving addressId at -1 so a later submit shows the missing-address toast.
     */
    @Override
    public void onAddressEmpty() {
    }

    @Override
    public void onOrderSubmitSuccess(OrderInfo body) {
        PayActivity.start(mContext, body);

        // Remove the ordered goods from the local shopping cart
        List<OrderSubmitInfo> goodsList = getGoodsList();
        for (OrderSubmitInfo orderSubmitInfo : goodsList) {
            // Deletes every Commodity row for this goods id that belongs to the current member, so
            // other members' rows stay; both ids are turned into strings for the placeholders.
            DataSupport.deleteAll(Commodity.class, "goodsId = ? and memberId = ?", orderSubmitInfo.goodsId + "", MyApplication.getMemberId() + "");
        }
        // Posted after the deletes so a refreshed cart list no longer sees the ordered rows.
        EventBus.getDefault().post(new BaseEvent("", BaseEvent.REFRESH_CAR_LIST));

        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy; while registered, address events reach
        // onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // Only SEND_ADDRESS events are handled, and their mObject must be an
        // AddressListInfo.ListBean or the cast throws. Delivery on the main thread lets onAddress
        // update the views directly.
        if (event != null && TextUtils.equals(event.sendId, BaseEvent.SEND_ADDRESS)) {
            AddressListInfo.ListBean address = (AddressListInfo.ListBean) event.mObject;
            onAddress(address);
        }
    }
}
