/*
 * Shows each search result as a row with an image, a name, two prices, a sales count and a cart
 * icon. BaseQuickAdapter inflates item_goods_list_view and calls convert for each row. convert
 * scales the row, binds the six annotated fields to that row's views, and then fills them from one
 * ListBean.
 */
package com.bravonia.ec.mvp.search;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 商品列表适配器
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsListInfo.ListBean, BaseViewHolder> {

    /**
     * The view fields are shared by all rows and point at the views of the row bound most
     * recently, so they are only valid inside convert.
     */
    @Bind(R.id.iv_goodImg)
    ImageView mIvGoodImg;
    @Bind(R.id.tv_goodeName)
    TextView mTvGoodeName;
    @Bind(R.id.tv_vipPrice)
    TextView mTvVipPrice;
    @Bind(R.id.tv_yuanjia)
    TextView mTvYuanjia;
    @Bind(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;
    @Bind(R.id.add)
    ImageView mAdd;

    public GoodsListAdapter(@Nullable List<GoodsListInfo.ListBean> data) {
        super(R.layout.item_goods_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListInfo.ListBean item) {
        AutoUtils.auto(helper.itemView);
        // Binding here, after AutoUtils has scaled the row, points the fields at this row's views
        // before any text is set; without it they would still reference an earlier row.
        ButterKnife.bind(this, helper.itemView);

        ImageLoader.glideLoader(item.imgHead, R.drawable.img_empty, R.drawable.img_empty, mIvGoodImg);
        mTvGoodeName.setText(item.name);
        mTvVipPrice.setText("VIP：¥ " + item.priceVip);
        mTvYuanjia.setText("会员价：¥ " + item.price);
        mTvXiaoliang.setText("销量：" + item.sellNum + "人付款");

        // A fresh listener is attached on each bind. The selected icon is set on the view only,
        // and item is left unchanged, so each bind starts from the unselected icon.
        mAdd.setImageResource(R.drawable.gouwuche);
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后切换为选中图标
                ((ImageView) v).setImageResource(R.drawable.gouwuche_xuanzhong);
            }
        });
    }
}
