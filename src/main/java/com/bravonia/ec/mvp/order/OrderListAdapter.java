/*
 * Renders the order list. Each row shows the order id, total amount, state text and a nested list
 * of the order's goods, plus up to three action buttons and a delete icon chosen from the order's
 * states. convert binds the adapter's own view fields to the row being drawn and then fills them,
 * so those fields are valid only during that call. The buttons and the delete icon are registered
 * as child click targets, and whatever listens on the adapter handles them.
 */
package com.bravonia.ec.mvp.order;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.utils.UIUtils;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListInfo.ListBean, BaseViewHolder> {


    @Bind(R.id.tv_orderNum)
    TextView mTvOrderNum;
    @Bind(R.id.iv_shanchu)
    ImageView mIvShanchu;
    @Bind(R.id.recyclerView)
    NoSlideRecyclerView mRecyclerView;
    @Bind(R.id.tv_jine)
    TextView mTvJine;
    @Bind(R.id.tv_state)
    TextView mTvState;
    @Bind(R.id.button1)
    TextView mButton1;
    @Bind(R.id.button2)
    TextView mButton2;
    @Bind(R.id.button3)
    TextView mButton3;

    public OrderListAdapter(@Nullable List<OrderListInfo.ListBean> data) {
        super(R.layout.item_order_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListInfo.ListBean item) {
        // Scales the row's layout sizes to the screen before the views are filled.
        AutoUtils.autoSize(helper.itemView);
        // Binding onto the adapter itself points the @Bind fields at this row's views; without it
        // they would still reference the previously drawn row.
        ButterKnife.bind(this, helper.itemView);

        // Prefixing an empty string makes the value a String, so setText takes it as text rather
        // than, for an int, as a resource id.
        mTvOrderNum.setText("" + item.id);
        mTvJine.setText("" + item.moneyTotal);

        // Each goods detail is given the order's state before the nested adapter is built, so
        // goods rows can read it. A null detail list clears the adapter, so a reused row does not
        // keep showing another order's goods.
        if (item.details != null) {
            for (OrderListInfo.ListBean.DetailsBean detail : item.details) {
                detail.state = item.state;
            }
            // Keeps the inner list out of nested scrolling, so drags move the outer list.
            mRecyclerView.setNestedScrollingEnabled(false);
            OrderGoodsItemAdapter itemAdapter = new OrderGoodsItemAdapter(item.details);
            mRecyclerView.setAdapter(itemAdapter);
        } else {
            mRecyclerView.setAdapter(null);
        }

        mTvState.setText(item.stateMemo);

        // Registering these ids sends their clicks to the adapter's item-child click listener
        // along with the row position, instead of handling them here.
        helper.addOnClickListener(R.id.iv_shanchu);
        helper.addOnClickListener(R.id.button1);
        helper.addOnClickListener(R.id.button2);
        helper.addOnClickListener(R.id.button3);

        // Orders whose final state is succ or fail show the delete icon, and all others hide it;
        // showState runs in every branch.
        if (TextUtils.equals(item.finalState, "succ")) {
            mIvShanchu.setVisibility(View.VISIBLE);
            showState(item);
        }else if (TextUtils.equals(item.finalState, "fail")) {
            mIvShanchu.setVisibility(View.VISIBLE);
            showState(item);
        }
        else {
            mIvShanchu.setVisibility(View.GONE);
            showState(item);
        }
    }

    /**
     * Sets the three buttons from item.state. Button3 gets its own text color and background in
     * each state that shows it. A state not listed falls to default and changes nothing, so the
     * buttons keep whatever this view last showed.
     */
    private void showState(OrderListInfo.ListBean item) {

        switch (item.state) {
            case "proce":  //订单处理中,显示：取消订单
                mButton1.setVisibility(View.VISIBLE);
                mButton1.setText("取消订单");
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                break;
            case "waitdeli"://待配发：显示：退款/售后
                mButton1.setVisibility(View.VISIBLE);
                mButton1.setText("退款/售后");
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                break;
            case "waitpay": //待付款：显示：取消订单，立即支付
                mButton1.setVisibility(View.GONE);
                mButton2.setVisibility(View.VISIBLE);
                mButton2.setText("取消订单");
                mButton3.setVisibility(View.VISIBLE);
                mButton3.setText("立即支付");
                mButton3.setTextColor(UIUtils.getColor(R.color._ffffff));
                mButton3.setBackgroundResource(R.drawable.shape_globa_red_rectangle);
                break;
            // Resets button3 to dark text on an outlined background, replacing the red styling a
            // reused view may still carry from waitpay.
            case "waitrece": //待收货，显示：退款/售后，查看物流，确认收货
                mButton1.setVisibility(View.VISIBLE);
                mButton2.setVisibility(View.VISIBLE);
                mButton3.setVisibility(View.VISIBLE);
                mButton1.setText("退款/售后");
                mButton2.setText("查看物流");
                mButton3.setText("确认收货");
                mButton3.setTextColor(UIUtils.getColor(R.color._333333));
                mButton3.setBackgroundResource(R.drawable.shape_sous_yuan_kuang);
                break;

            case "succe": //已配发(客户)：显示：退换/售后
                mButton1.setVisibility(View.VISIBLE);
                mButton1.setText("退换/售后");
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                break;
            case "refud": //已退款，无操作
                mButton1.setVisibility(View.GONE);
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                break;

            case "cancel": //已取消：无操作
                mButton1.setVisibility(View.GONE);
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                break;

            case "finish":  //正常完成，无操作
                mButton1.setVisibility(View.GONE);
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                break;
            case "retug": //部分退款，无操作
                mButton1.setVisibility(View.GONE);
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                break;
            case "wrefu": //退款中
                mButton1.setVisibility(View.GONE);
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                break;
            case "aprefu": //退款处理中
                mButton1.setVisibility(View.GONE);
                mButton2.setVisibility(View.GONE);
                mButton3.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public static class OrderGoodsItemAdapter extends BaseQuickAdapter<OrderListInfo.ListBean.DetailsBean, BaseViewHolder> {


        @Bind(R.id.iv_shoppingImg)
        ImageView mIvShoppingImg;
        @Bind(R.id.tv_shoppingName)
        TextView mTvShoppingName;
        @Bind(R.id.tv_jianNum)
        TextView mTvJianNum;
        @Bind(R.id.tv_shoppingDes)
        TextView mTvShoppingDes;
        @Bind(R.id.tv_state)
        TextView mTvState;

        public OrderGoodsItemAdapter(@Nullable List<OrderListInfo.ListBean.DetailsBean> data) {
            super(R.layout.layout_order_goods_item_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListInfo.ListBean.DetailsBean item) {
            // Uses AutoUtils.auto rather than the autoSize used for the outer row, so margins and
            // padding are scaled along with sizes.
            AutoUtils.auto(helper.itemView);
            ButterKnife.bind(this, helper.itemView);

            // Both fallback drawables given to the loader are img_empty.
            ImageLoader.glideLoader(item.goodsImg, R.drawable.img_empty, R.drawable.img_empty, mIvShoppingImg);
            mTvShoppingName.setText(item.goodsName);
            mTvShoppingDes.setText(item.goodsTitle);
            mTvJianNum.setText("数量:" + item.num);

        }
    }
}
