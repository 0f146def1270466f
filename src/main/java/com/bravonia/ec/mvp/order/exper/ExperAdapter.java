/*
 * Shows ExperInfo.ListBean entries as rows of the item_exper_view layout, each with a relative
 * time and an info text. For every row, convert scales the row view, points the two TextView
 * fields at that row's views, then fills them.
 */
package com.bravonia.ec.mvp.order.exper;

import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.TimeUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ExperAdapter extends BaseQuickAdapter<ExperInfo.ListBean, BaseViewHolder> {
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    public ExperAdapter(@Nullable List<ExperInfo.ListBean> data) {
        super(R.layout.item_exper_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperInfo.ListBean item) {
        AutoUtils.auto(helper.itemView);
        // Binding runs on each convert so the fields refer to the row being filled, not the
        // previous one, before setText is called.
        ButterKnife.bind(this,helper.itemView);
        mTvDate.setText(TimeUtils.getFriendlyTimeSpanByNow(item.gmtTime));
        mTvContent.setText(item.info);
    }
}
