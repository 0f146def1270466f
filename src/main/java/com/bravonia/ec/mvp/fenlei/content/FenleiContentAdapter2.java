/*
 * Adapter used when the category fragment is the screen's only content. It fills one goods row per
 * GoodsListInfo.ListBean from item_fenlei_content_view2. For each row, convert rebinds the
 * adapter's view fields to that row, loads the image and writes the name, prices and sales text. A
 * tap opens the goods details screen for the item's id.
 */
package com.bravonia.ec.mvp.fenlei.content;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.search.GoodsListInfo;
import com.bravonia.ec.utils.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FenleiContentAdapter2 extends BaseQuickAdapter<GoodsListInfo.ListBean, BaseViewHolder> {

    public FenleiContentAdapter2(@Nullable List<GoodsListInfo.ListBean> data) {
        super(R.layout.item_fenlei_content_view2, data);
    }

    /**
     * These fields are reassigned on every convert call, so they point at the row most recently
     * filled.
     */
    @Bind(R.id.iv_goodImg) ImageView mIvGoodImg;
    @Bind(R.id.tv_goodeName)
    TextView mTvGoodeName;
    @Bind(R.id.tv_vipPrice)
    TextView mTvVipPrice;
    @Bind(R.id.tv_yuanjia)
    TextView mTvYuanjia;
    @Bind(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;

    @Override
    protected void convert(BaseViewHolder helper, final GoodsListInfo.ListBean item) {
        // AutoUtils.auto adjusts the row's views before they are bound and filled.
        AutoUtils.auto(helper.itemView);
        ButterKnife.bind(this, helper.itemView);

        ImageLoader.glideLoader(item.imgHead, R.drawable.img_empty, R.drawable.img_empty, mIvGoodImg);
        mTvGoodeName.setText(item.name);
        // With priceVip 99 this shows "VIP: ￥99". With sellNum 5 the sales line reads "销量: 5人付款".
        mTvVipPrice.setText("VIP: ￥" + item.priceVip);
        mTvYuanjia.setText("会员价: ￥" + item.price);
        mTvXiaoliang.setText("销量: " + item.sellNum + "人付款");

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler captures this row's item, so each row opens details for its
                // own id.
                GoodsDetailsActivity.start(v.getContext(), item.id);
            }
        });
    }
}
