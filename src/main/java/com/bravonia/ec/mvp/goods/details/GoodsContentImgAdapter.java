/*
 * Shows each image address from a goods detail as one list row and loads it into that row's
 * ImageView, passing img_empty for both drawable arguments.
 */
package com.bravonia.ec.mvp.goods.details;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *商品详情中的商品图片列表适配器
 */

public class GoodsContentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Bind(R.id.iv)
    ImageView mIv;

    public GoodsContentImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_goods_content_img_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        AutoUtils.auto(helper.itemView);
        // The adapter keeps a single mIv field, so it is rebound to the current row's view on
        // every convert call, before the image load uses it.
        ButterKnife.bind(this, helper.itemView);
        ImageLoader.glideLoader(item, R.drawable.img_empty, R.drawable.img_empty,
                mIv);
    }
}
