/*
 * Renders after-sale records, one per row: type, order number, creation time and a colored state,
 * plus a horizontal strip of the record's images drawn by the nested SaleImgAdapter. Both adapters
 * rebind their shared view fields on each convert call before filling them. Those fields are
 * therefore only meaningful inside convert.
 */
package com.bravonia.ec.mvp.sale.record;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.utils.TimeUtils;
import com.bravonia.ec.utils.UIUtils;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Date;
import java.util.List;

public class SaleRecordAdapter extends BaseQuickAdapter<SaleListInfo.SaleInfo, BaseViewHolder> {
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.tv_orderNum)
    TextView mTvOrderNum;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.recyclerView)
    NoSlideRecyclerView mRecyclerView;
    @Bind(R.id.tv_state)
    TextView mTvState;

    public SaleRecordAdapter(@Nullable List<SaleListInfo.SaleInfo> data) {
        super(R.layout.item_sale_record_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleListInfo.SaleInfo item) {
        AutoUtils.auto(helper.itemView);
        // The row is scaled first. Binding then points the fields at this row's views, before any
        // of them are written.
        ButterKnife.bind(this, helper.itemView);

        mTvType.setText(item.typeMemo);
        mTvState.setText(item.stateMemo);
        // The order number shown is gsodId, not id. The empty-string prefix makes setText take
        // text rather than treat the int as a resource id.
        mTvOrderNum.setText("" + item.gsodId);
        // Date reads gmtCreate as epoch milliseconds, and TimeUtils then formats it.
        mTvTime.setText(TimeUtils.date2String(new Date(item.gmtCreate)));

        // Only a state exactly equal to this literal gets the first color. Every other state,
        // including an empty one, gets the second.
        if (TextUtils.equals(item.state, "succes")) {
            mTvState.setTextColor(UIUtils.getColor(R.color._1baa21));
        } else {
            mTvState.setTextColor(UIUtils.getColor(R.color._ff2543));
        }

        if (item.imgs != null) {
            // A new horizontal layout manager and a new image adapter are created on every convert
            // call, so the strip shows only this record's images.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            SaleImgAdapter adapter = new SaleImgAdapter(item.imgs);
            mRecyclerView.setAdapter(adapter);
        }
    }

    public static class SaleImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        @Bind(R.id.img)
        ImageView mImg;

        public SaleImgAdapter(@Nullable List<String> data) {
            super(R.layout.item_saleimg_view, data);
        }

        /**
         * Rebinds mImg to this image row and loads the row's string into it through
         * ImageLoader.glideLoader.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            AutoUtils.auto(helper.itemView);
            ButterKnife.bind(this, helper.itemView);
            ImageLoader.glideLoader(item, mImg);
        }
    }
}
