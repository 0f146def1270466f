/*
 * Shows the child images of a banner section as list rows and makes each row open a target screen
 * when tapped. The adapter inflates item_subject_hengfu_item_view for each SubsBean. convert
 * scales the row, binds mImg to that row's image view and loads item.image into it. It then picks
 * the destination screen from item.fn and passes it item.fn_id.
 */
package com.bravonia.ec.mvp.home.subject;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.mvp.custom.CustomActivity;
import com.bravonia.ec.mvp.fenlei.content.FeileiContentActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.utils.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * des:首页专题 -- 横幅的子内容图片
 */
public class SubjectHengFuAdapter extends BaseQuickAdapter<SubjectInfo.ListBean.SubsBean, BaseViewHolder> {

    /**
     * Holds only the image view of the row that convert is handling now; convert rebinds it before
     * each use, so outside convert it points at whichever row was bound last.
     */
    @Bind(R.id.img)
    ImageView mImg;

    public SubjectHengFuAdapter(@Nullable List<SubjectInfo.ListBean.SubsBean> data) {
        super(R.layout.item_subject_hengfu_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectInfo.ListBean.SubsBean item) {
        AutoUtils.auto(helper.itemView);
        // Binding must come before the image load below, or mImg would still point at the view of
        // the row converted before this one.
        ButterKnife.bind(this, helper.itemView);
        ImageLoader.glideLoader(item.image, R.drawable.img_empty, R.drawable.img_empty, mImg);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//跳转
                // Only these four fn values lead anywhere; any other value, or none, makes the tap
                // do nothing.
                if (item.fn == null) {
                    return;
                }
                switch (item.fn) {
                    case "goods_id"://查看商品详情
                        GoodsDetailsActivity.start(mContext, item.fn_id);
                        break;
                    case "cates_id"://跳转到分类
                        FeileiContentActivity.start(mContext, item.fn_id, item.fn_na, item.image);
                        break;
                    case "pagem_id"://去下一个专题
                        SubjectActivity.start(mContext, item.fn_na, item.fn_id);
                        break;
                    case "pagem_cust"://自定义
                        CustomActivity.start(mContext, item.fn_id);
                        break;
                }
            }
        });
    }
}
