/*
 * Fills one row per address from AddressListInfo.ListBean in item_address_view, and forwards taps
 * on the default marker, edit and delete controls as child clicks.
 */
package com.bravonia.ec.mvp.address;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressListInfo.ListBean, BaseViewHolder> {

    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.iv_moren)
    ImageView mIvMoren;
    @Bind(R.id.tv_edt)
    TextView mTvEdt;
    @Bind(R.id.tv_del)
    TextView mTvDel;

    public AddressAdapter(@Nullable List<AddressListInfo.ListBean> data) {
        super(R.layout.item_address_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListInfo.ListBean item) {
        // Rebinding on every row points the shared @Bind fields at this row's views, so they are
        // valid only during this call.
        ButterKnife.bind(this, helper.itemView);
        AutoUtils.auto(helper.itemView);
        mTvName.setText(item.name);
        mTvPhone.setText(item.phone);
        // Province, city, area, street and detail are joined with no separator.
        mTvAddress.setText(item.prov + item.city + item.area + item.street + item.address);
        // The default address shows the gouxuan image and others show daixuan; the image is reset
        // every time because rows are recycled.
        if (item.defau) {
            mIvMoren.setImageResource(R.drawable.gouxuan);
        } else {
            mIvMoren.setImageResource(R.drawable.daixuan);
        }
        helper.addOnClickListener(R.id.iv_moren)
                .addOnClickListener(R.id.tv_edt)
                .addOnClickListener(R.id.tv_del);
    }
}
