/*
 * Lists an order's goods, one row per details entry, using the goods row layout. For each row,
 * convert scales the row view, binds the adapter's fields to that row's views, and fills the
 * image, title, price and quantity.
 */
package com.bravonia.ec.mvp.order.detail;

import android.support.annotation.Nullable;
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

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailInfo.ObjBean.DetailsBean, BaseViewHolder> {
    /**
     * These fields hold only the row most recently bound, so they are valid only inside convert,
     * right after the bind call.
     */
    @Bind(R.id.iv_goodImg)
    ImageView mIvGoodImg;
    @Bind(R.id.tv_goodeName)
    TextView mTvGoodeName;
    @Bind(R.id.tv_Price)
    TextView mTvPrice;
    @Bind(R.id.tv_goodeNum)
    TextView mTvGoodeNum;

    public OrderDetailGoodsAdapter(@Nullable List<OrderDetailInfo.ObjBean.DetailsBean> data) {
        super(R.layout.item_order_detail_goods_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailInfo.ObjBean.DetailsBean item) {
        AutoUtils.auto(helper.itemView);
        // Must run before the field uses below, which would otherwise write into the previous
        // row's views.
        ButterKnife.bind(this, helper.itemView);
        // The same empty image serves as both placeholder and error image.
        ImageLoader.glideLoader(item.goodsImg, R.drawable.img_empty, R.drawable.img_empty, mIvGoodImg);
        mTvGoodeName.setText(item.goodsTitle);
        // Appending "" keeps setText from treating a number as a string resource id.
        mTvPrice.setText(item.price + "");
        mTvGoodeNum.setText(item.num + "");
    }
}
