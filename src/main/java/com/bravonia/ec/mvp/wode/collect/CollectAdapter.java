/*
 * Turns each favourited goods entry into a row of item_collect_goods_view showing its image, name
 * and price.
 */
package com.bravonia.ec.mvp.wode.collect;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.mvp.search.GoodsListInfo;
import com.bravonia.ec.utils.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<GoodsListInfo.ListBean,BaseViewHolder>{

    @Bind(R.id.iv_goodImg)
    ImageView mIvGoodImg;
    @Bind(R.id.tv_goodeName)
    TextView mTvGoodeName;
    @Bind(R.id.tv_vipPrice)
    TextView mTvVipPrice;


    public CollectAdapter(@Nullable  List<GoodsListInfo.ListBean> data) {
        super(R.layout.item_collect_goods_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListInfo.ListBean item) {
        AutoUtils.auto(helper.itemView);
        // The bound views are fields of the adapter, not of a holder. They point at this row's
        // views only until the next convert call, so they must be filled before convert returns.
        ButterKnife.bind(this,helper.itemView);

        mTvGoodeName.setText(item.name);
        // The price follows the yuan sign and a space, so a price of 12.5 displays as "¥ 12.5".
        mTvVipPrice.setText("¥ "+item.price);
        // The same img_empty drawable is passed for both drawable arguments of the loader.
        ImageLoader.glideLoader(item.imgHead, R.drawable.img_empty,R.drawable.img_empty,mIvGoodImg);

    }
}
