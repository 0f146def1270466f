/*
 * Shows goods as rows of the item_order_goods_view layout, each with an image, a name, a price and
 * the selected quantity. For each row, convert points the view fields at that row, scales it, then
 * fills them from a GoodsDetailsInfo.ObjBean.
 */
package com.bravonia.ec.mvp.order.submit;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsInfo;
import com.bravonia.ec.utils.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<GoodsDetailsInfo.ObjBean, BaseViewHolder> {
    @Bind(R.id.iv_goodImg)
    ImageView mIvGoodImg;
    @Bind(R.id.tv_goodeName)
    TextView mTvGoodeName;
    @Bind(R.id.tv_Price)
    TextView mTvPrice;
    @Bind(R.id.tv_goodeNum)
    TextView mTvGoodeNum;

    public OrderGoodsAdapter(@Nullable List<GoodsDetailsInfo.ObjBean> data) {
        super(R.layout.item_order_goods_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsInfo.ObjBean item) {
        // Binding on every convert makes the fields refer to this row's views before any of them
        // are filled.
        ButterKnife.bind(this, helper.itemView);
        AutoUtils.auto(helper.itemView);

        // With no image URLs the ImageView shows the empty image.
        if (item.imgHeadsURL != null && item.imgHeadsURL.size() > 0) {
            // Only the first URL is used, and img_empty is given in both drawable slots, so the
            // same image appears whichever of them glideLoader falls back to.
            ImageLoader.glideLoader(item.imgHeadsURL.get(0), R.drawable.img_empty,R.drawable.img_empty,mIvGoodImg);
        } else {
            ImageLoader.glideLoader(null, R.drawable.img_empty,R.drawable.img_empty,mIvGoodImg);
        }

        mTvGoodeName.setText(item.name);

        // The VIP flag is read on every convert, so rows bound after it changes show the other
        // price.
        if (MyApplication.isVip()) {
            // The empty-string prefix turns the number into text, so setText gets a string instead
            // of a numeric argument.
            mTvPrice.setText("" + item.priceVip);
        } else {
            mTvPrice.setText("" + item.price);
        }
        mTvGoodeNum.setText("" + item.selectNum);
    }
}
