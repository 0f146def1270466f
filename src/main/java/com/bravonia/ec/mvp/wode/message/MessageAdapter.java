/*
 * Renders each NewsInfo message as a row of the item_msg_list_view layout, showing its title and
 * its creation time formatted as a date string.
 */
package com.bravonia.ec.mvp.wode.message;

import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.TimeUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<NewsInfo.ListBean, BaseViewHolder> {
    @Bind(R.id.tv_msg)
    TextView mTvMsg;
    @Bind(R.id.tv_date)
    TextView mTvDate;

    public MessageAdapter(@Nullable List<NewsInfo.ListBean> data) {
        super(R.layout.item_msg_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsInfo.ListBean item) {
        AutoUtils.auto(helper.itemView);
        // Binding on every convert points the adapter's shared fields at the current row's views,
        // so mTvMsg and mTvDate refer to this row only during this call.
        ButterKnife.bind(this, helper.itemView);
        mTvMsg.setText(item.title);
        // The Date constructor reads gmtCreate as epoch milliseconds.
        mTvDate.setText(TimeUtils.date2String(new Date(item.gmtCreate)));
    }
}
