/*
 * Renders each consultation question as a row showing its text, its creation time relative to now
 * and a nested list of answers, and reports taps on the comment label as child clicks.
 */
package com.bravonia.ec.mvp.consult;

import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.TimeUtils;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ConsultAdapter extends BaseQuickAdapter<ConsultListInfo.ListBean, BaseViewHolder> {

    /**
     * These fields point at the views of whichever row convert is filling; each call rebinds them
     * to that row.
     */
    @Bind(R.id.tv_tiwen)
    TextView mTvTiwen;
    @Bind(R.id.tv_tiwenDate)
    TextView mTvTiwenDate;
    @Bind(R.id.tv_pinl)
    TextView mTvPinl;
    @Bind(R.id.recyclerView)
    NoSlideRecyclerView mRecyclerView;

    public ConsultAdapter(@Nullable List<ConsultListInfo.ListBean> data) {
        super(R.layout.item_consult_list_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultListInfo.ListBean item) {
        AutoUtils.auto(helper.itemView);
        ButterKnife.bind(this, helper.itemView);

        mTvTiwen.setText(item.content);
        mTvTiwenDate.setText(TimeUtils.getFriendlyTimeSpanByNow(item.gmtCreate));

        // Registers tv_pinl so the adapter's child-click listener receives taps on it for this
        // row.
        helper.addOnClickListener(R.id.tv_pinl);
        // A null or empty answer list clears the nested adapter, so a recycled row does not keep
        // the answers of its previous item.
        if(null != item.anses && item.anses.size() > 0) {
            ConsultAsksAdapter consultAsksAdapter = new ConsultAsksAdapter(item.anses);
            mRecyclerView.setAdapter(consultAsksAdapter);
        } else {
            mRecyclerView.setAdapter(null);
        }
    }
}
