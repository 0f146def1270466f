/*
 * Shows one entry of a goods group per row and opens the goods detail screen for that entry's id
 * when the row is tapped. convert scales the row and points the five bound fields at the current
 * row's views. It then fills in the image, the name, both prices and the sales count from the
 * GoodsGroupBean.
 */
package com.bravonia.ec.mvp.home.subject;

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
import com.bravonia.ec.utils.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * des:商品和价格
 */
public class SujectHotAdapter extends BaseQuickAdapter<SubjectInfo.ListBean.GoodsGroupBean, BaseViewHolder> {

    @Bind(R.id.iv_goodImg)
    ImageView mIvGoodImg;
    @Bind(R.id.tv_goodeName)
    TextView mTvGoodeName;
    @Bind(R.id.tv_vipPrice)
    TextView mTvVipPrice;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_sales)
    TextView mTvSales;

    public SujectHotAdapter(@Nullable List<SubjectInfo.ListBean.GoodsGroupBean> data) {
        super(R.layout.item_subject_hot_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectInfo.ListBean.GoodsGroupBean item) {
        AutoUtils.auto(helper.itemView);
        // Must come before every use of the bound fields below; all rows share these fields, so
        // without it they would still hold the last converted row's views.
        ButterKnife.bind(this, helper.itemView);
        //加载商品image
        ImageLoader.glideLoader(item.imgHead, R.drawable.img_empty, R.drawable.img_empty, mIvGoodImg);
        mTvGoodeName.setText(item.name);
        // Prices are doubles joined into the text as they are, so 12.5 shows as 12.5 and 12 shows
        // as 12.0.
        mTvVipPrice.setText("VIP: ￥" + item.priceVip);
        mTvPrice.setText("会员价: ￥" + item.price);
        mTvSales.setText("销量: " + item.sellNum + "人付款");
        //跳转商品详情
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.start(v.getContext(), item.id);
            }
        });
    }
}
