/*
 * Shows one order's details, fetched by id through the presenter. start puts the order id under
 * the "id" extra, initData reads it back, initView injects a state view into the root layout, and
 * loadData shows loading and asks the presenter for that order. The presenter answers through
 * onSuccess, onFail or onnEmpty, which switch the state view to content, retry or empty, and a
 * retry tap runs loadData again. On success the text fields are filled and a goods adapter is
 * built whose row taps open that goods item's detail screen.
 */
package com.bravonia.ec.mvp.order.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.utils.TimeUtils;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Date;

public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> implements OrderDetailContract.IOrderDetailView, BaseQuickAdapter.OnItemClickListener {
    private OrderDetailGoodsAdapter mAdapter;
    private int mId;
    private StateView mStateView;

    /**
     * The "id" key here must match the key initData reads.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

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
    @Bind(R.id.goodsNum)
    TextView mGoodsNum;
    @Bind(R.id.orderState)
    TextView mOrderState;
    @Bind(R.id.recyclerView)
    NoSlideRecyclerView mRecyclerView;
    @Bind(R.id.orderNum)
    TextView mOrderNum;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.zhifu)
    TextView mZhifu;
    @Bind(R.id.kuandi)
    TextView mKuandi;
    @Bind(R.id.zonge)
    TextView mZonge;
    @Bind(R.id.yunfei)
    TextView mYunfei;
    @Bind(R.id.shifu)
    TextView mShifu;
    @Bind(R.id.delete)
    TextView mDelete;
    @Bind(R.id.again_buy)
    TextView mAgainBuy;
    @Bind(R.id.ll_rootView)
    AutoLinearLayout mLlRootView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected void initData() {
        // An absent extra gives -1, which is passed to the presenter unchanged.
        mId = getIntent().getIntExtra("id", -1);
        mTvTitle.setText("订单详情");
    }

    @Override
    protected void initView() {
        super.initView();
        // loadData calls showLoading on this, so initView must run before loadData.
        mStateView = StateView.inject(mLlRootView);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {

            @Override
            public void onRetryClick() {
                // Retry reloads the same mId that initData read.
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        mPresenter.loadData(mId);
    }

    /**
     * Delete and again-buy only show a toast; only back changes anything, by closing the screen.
     */
    @OnClick({R.id.iv_back, R.id.delete, R.id.again_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.delete:
                ToastUtils.showToast("删除");
                break;
            case R.id.again_buy:
                ToastUtils.showToast("再次购买");
                break;
        }
    }

    @Override
    public void onSuccess(OrderDetailInfo.ObjBean data) {
        mStateView.showContent();
        mTvName.setText(data.recipient);
        mTvPhone.setText(data.phoneNum);
        // Parts are joined with no separator, so prov "A", city "B", area "C" and address "D" show
        // as "ABCD".
        mTvAddress.setText(data.prov + data.city + data.area + data.address);
        mOrderState.setText(data.stateMemo);
        // Appending "" makes a String; passing the int itself to setText would be treated as a
        // string resource id.
        mOrderNum.setText(data.id + "");
        // gmtCreate is read as milliseconds since the epoch, as the Date constructor expects.
        mDate.setText(TimeUtils.date2String(new Date(data.gmtCreate)));
        mZhifu.setText(data.payTypeMemo);
        mKuandi.setText(data.expressName);
        // The double is shown as is, so 12.5 gives "¥ 12.5" and 12 gives "¥ 12.0".
        mZonge.setText("¥ " + data.moneyTotal);
        // Freight is always blanked, whatever the order holds.
        mYunfei.setText("");
        mShifu.setText("¥ " + data.moneyReal);
        // With null details, the goods count and list keep whatever they showed before.
        if (data.details != null) {
            mGoodsNum.setText("商品数: " + data.details.size());
            // Each success builds a new adapter and replaces the old one on the list.
            mAdapter = new OrderDetailGoodsAdapter(data.details);
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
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

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // mAdapter is the only adapter this listener is registered on, so position indexes
        // data.details.
        GoodsDetailsActivity.start(mContext, mAdapter.getItem(position).goodsId);
    }
}
