/*
 * Shows the shipping progress of one order. start passes the order as a parcelable extra, and
 * initData reads it back and shows its first goods image. loadData queries OrderModel with this
 * activity as the listener. The listener callbacks move the StateView between loading, content,
 * retry and empty states.
 */
package com.bravonia.ec.mvp.order.exper;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.mvp.order.OrderListInfo;
import com.bravonia.ec.mvp.order.OrderModel;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class OrderExperActivity extends BaseActivity implements BaseDataListener<ExperInfo> {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_state)
    TextView mTvState;
    @Bind(R.id.tv_kuaidi)
    TextView mTvKuaidi;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.recyclerView)
    PowerfulRecyclerView mRecyclerView;
    @Bind(R.id.ll_rootView)
    AutoLinearLayout mLlRootView;
    @Bind(R.id.iv_goodImg)
    ImageView mIvGoodImg;

    private OrderModel mOrderModel;
    private ExperAdapter mAdapter;
    private OrderListInfo.ListBean mOrderInfo;
    private StateView mStateView;

    public static void start(Context context, OrderListInfo.ListBean orderInfo) {
        Intent starter = new Intent(context, OrderExperActivity.class);
        starter.putExtra("orderInfo", orderInfo);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_exper;
    }

    @Override
    protected void initData() {
        // StateView.inject needs the bound mLlRootView, and initView and loadData both use
        // mStateView, so both need initData to have run first.
        mStateView = StateView.inject(mLlRootView);
        // The caller must supply the orderInfo extra, as start does, because details here and id
        // in loadData are read from it directly.
        mOrderInfo = getIntent().getParcelableExtra("orderInfo");
        mOrderModel = new OrderModel();

        List<OrderListInfo.ListBean.DetailsBean> details = mOrderInfo.details;
        // Only the first goods entry's image is loaded; with null or empty details mIvGoodImg is
        // left unchanged.
        if (details != null && details.size() > 0) {
            OrderListInfo.ListBean.DetailsBean detailsBean = details.get(0);
            ImageLoader.glideLoader(detailsBean.goodsImg,mIvGoodImg);
        }

    }

    @Override
    protected void initView() {
        mTvTitle.setText("查看物流");
        // The adapter starts with null data; rows arrive later through setNewData in onSuccess.
        mAdapter = new ExperAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // A retry shows the loading state again and repeats the same query.
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        mOrderModel.queryExper(false,mOrderInfo.id,this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(ExperInfo data) {
        mStateView.showContent();
        // Each part is applied only when present, so a null list or obj leaves that part of the
        // screen as it was.
        if (data.list != null) {
            mAdapter.setNewData(data.list);
        }

        if (data.obj != null) {
            // Shown as "name: number", e.g. a courier name and a tracking number joined by a
            // colon.
            mTvKuaidi.setText(data.obj.expressName + ": " + data.obj.expressNum);
            mTvPhone.setText("官方电话: " + data.obj.expressPhone);
        }
    }

    @Override
    public void onFail(String msg) {
        mStateView.showRetry();
    }

    @Override
    public void onnEmpty(String errmsg) {
        mStateView.showEmpty();
    }
}
