/*
 * Lists categories as rows of item_feilei_view. The row at selectedPosition gets a visible red
 * line and the _ffffff background with _ff2543 text. Every other row hides the line and uses the
 * _f4f4f4 background with _333333 text.
 */
package com.bravonia.ec.mvp.fenlei;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FenleiAdapter extends BaseQuickAdapter<FenleiInfo.ListBean, BaseViewHolder> {
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.red_line)
    View mRedLine;
    /**
     * Starts at 0, so the first row is highlighted before any click. FenleiFragment sets it on a
     * click and then calls notifyDataSetChanged.
     */
    public int selectedPosition = 0;

    public FenleiAdapter(@Nullable List<FenleiInfo.ListBean> data) {
        super(R.layout.item_feilei_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenleiInfo.ListBean item) {
        AutoUtils.auto(helper.itemView);
        // The adapter's own fields are rebound to the current row on every convert. They therefore
        // point at whichever row was drawn last and are only valid inside this method.
        ButterKnife.bind(this, helper.itemView);
        mTvType.setText(item.name);
        if (selectedPosition == helper.getAdapterPosition()) {
            mRedLine.setVisibility(View.VISIBLE);
            mTvType.setBackgroundColor(UIUtils.getColor(R.color._ffffff));
            mTvType.setTextColor(UIUtils.getColor(R.color._ff2543));
        } else {
            mRedLine.setVisibility(View.GONE);
            mTvType.setBackgroundColor(UIUtils.getColor(R.color._f4f4f4));
            mTvType.setTextColor(UIUtils.getColor(R.color._333333));
        }
    }
}
