/*
 * Draws one ledger entry per row of item_amountlog_view: the creation time, the memo, the running
 * total, and the signed change amount coloured by its direction.
 */
package com.bravonia.ec.mvp.wode.hongbjifen;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.TimeUtils;
import com.bravonia.ec.utils.UIUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class AmountLogAdapter extends BaseQuickAdapter<AmountLogsInfo.ListBean,BaseViewHolder>{
    @Bind(R.id.tv_amout)
    TextView mTvAmout;
    @Bind(R.id.tv_mome)
    TextView mTvMome;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_total)
    TextView mTvTotal;

    public AmountLogAdapter(@Nullable List<AmountLogsInfo.ListBean> data) {
        super(R.layout.item_amountlog_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountLogsInfo.ListBean item) {
        AutoUtils.auto(helper.itemView);
        // Binding overwrites the adapter's own fields with this row's views, so every setText
        // below must happen inside this call.
        ButterKnife.bind(this,helper.itemView);

        // gmtCreate goes into the Date constructor, which reads it as milliseconds since the epoch
        // before TimeUtils formats it.
        mTvDate.setText(TimeUtils.date2String(new Date(item.gmtCreate)));
        mTvMome.setText(item.memo);
        // The 0.00 pattern gives exactly two decimals and at least one integer digit. For example,
        // 5 becomes 5.00, and 0.125 becomes 0.12 under DecimalFormat's default half-even rounding.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        // The total is joined to its label as is, with no two-decimal formatting, unlike the
        // amount.
        mTvTotal.setText("当前:"+item.total);
        // Only a kind exactly equal to minus gets the _ff2543 colour and a leading minus sign. Any
        // other kind, including null, gets _333333 and a plus. For example, an amount of 3 with
        // kind minus prints -3.00, and with any other kind prints +3.00.
        if(TextUtils.equals("minus",item.kind)){
            mTvAmout.setTextColor(UIUtils.getColor(R.color._ff2543));
            mTvAmout.setText("-"+decimalFormat.format(item.amount));
        }else{
            mTvAmout.setTextColor(UIUtils.getColor(R.color._333333));
            mTvAmout.setText("+"+decimalFormat.format(item.amount));
        }
    }
}
