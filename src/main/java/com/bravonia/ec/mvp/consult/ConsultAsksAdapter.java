/*
 * Shows the answers of one consultation as list rows: avatar, name, relative time, text and an
 * image grid. Each convert call first binds the row's views into the adapter's own fields, then
 * fills them from the answer item. So the fields point at whichever row was converted last.
 */
package com.bravonia.ec.mvp.consult;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.utils.TimeUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultAsksAdapter extends BaseQuickAdapter<ConsultListInfo.ListBean.AnsesBean, BaseViewHolder> {
    @Bind(R.id.iv_userImg)
    ImageView mIvUserImg;
    @Bind(R.id.tv_userName)
    TextView mTvUserName;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.nineCridView)
    NineGridView mNineCridView;

    public ConsultAsksAdapter(@Nullable List<ConsultListInfo.ListBean.AnsesBean> data) {
        super(R.layout.item_consultasks_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultListInfo.ListBean.AnsesBean item) {
        AutoUtils.auto(helper.itemView);
        // Binding runs on every convert because the fields are shared by all rows and must be
        // re-pointed to this row's views before anything is written to them.
        ButterKnife.bind(this, helper.itemView);
        // The same default head picture serves as both the placeholder and the error image.
        ImageLoader.loaderRounded(item.membHead, R.drawable.user_defult_headview3, R.drawable.user_defult_headview3, mIvUserImg);
        mTvUserName.setText(item.membName);
        mTvDate.setText(TimeUtils.getFriendlyTimeSpanByNow(item.gmtCreate));
        mTvContent.setText(item.content);

        // Each image URL is used as both thumbnail and full-size picture, so two URLs give two
        // ImageInfo entries. A null list leaves the grid with an empty adapter.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String> imgs = item.imgs;
        if (imgs != null) {
            for (String imageDetail : imgs) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imageDetail);
                info.setBigImageUrl(imageDetail);
                imageInfo.add(info);
            }
        }

        mNineCridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
    }
}
