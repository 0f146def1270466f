/*
 * Renders the blocks of a subject page in a RecyclerView, one row per ListBean and one of five
 * layouts per row. The MultiTypeDelegate maps each entry's style and type to a Style constant.
 * That constant picks the registered layout, and convert uses it to dispatch to one show method.
 * Banner pages and the four picture-group slots route taps through gotoPager, which opens a screen
 * chosen by the sub's fn. Notices open a dialog on the top activity. The horizontal strip and the
 * goods group fill a nested list with an adapter of their own.
 */
package com.bravonia.ec.mvp.home.subject;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.bravonia.ec.R;
import com.bravonia.ec.mvp.custom.CustomActivity;
import com.bravonia.ec.mvp.fenlei.content.FeileiContentActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.utils.ActivityUtils;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.utils.TimeUtils;
import com.bravonia.ec.utils.UIUtils;
import com.bravonia.ec.view.ADEnity;
import com.bravonia.ec.view.ADTextView;
import com.bravonia.ec.view.GongGDialog;
import com.bravonia.ec.view.powerfulrecyclerview.NoSlideRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<SubjectInfo.ListBean, BaseViewHolder> {

    public SubjectAdapter(@Nullable List<SubjectInfo.ListBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<SubjectInfo.ListBean>() {
            @Override
            protected int getItemType(SubjectInfo.ListBean entity) {
                // Both style and type must match. Any unknown pair falls back to BANNER and is
                // drawn as a banner.
                if (TextUtils.equals(entity.style, "img_array_BN1") && TextUtils.equals(entity.type, "img_array"))
                {   //轮播图
                    return SubjectInfo.Style.BANNER;
                } else if (TextUtils.equals(entity.style, "notice_ST1") && TextUtils.equals(entity.type, "notice")) {
                    return SubjectInfo.Style.GONGGAO;
                } else if (TextUtils.equals(entity.style, "img_array_4Pabcc") && TextUtils.equals(entity.type, "img_array")) {
                    return SubjectInfo.Style.ZUTU;
                } else if (TextUtils.equals(entity.style, "img_array_HF1") && TextUtils.equals(entity.type, "img_array")) {
                    return SubjectInfo.Style.HENGFU;
                } else if (TextUtils.equals(entity.style, "goods_group_1P1C") && TextUtils.equals(entity.type, "goods_group")) { //热销组品
                    return SubjectInfo.Style.SHANGPINZU;
                } else {
                    return SubjectInfo.Style.BANNER;
                }

            }
        });
        // These types must match the ones returned above and the cases in convert, or rows get
        // the wrong layout.
        getMultiTypeDelegate().registerItemType(SubjectInfo.Style.BANNER, R.layout.item_subject_banner_view)
                .registerItemType(SubjectInfo.Style.GONGGAO, R.layout.item_subject_gonggao_view)
                .registerItemType(SubjectInfo.Style.ZUTU, R.layout.item_subject_zutu_view)
                .registerItemType(SubjectInfo.Style.HENGFU, R.layout.item_subject_hengfu_view)
                .registerItemType(SubjectInfo.Style.SHANGPINZU, R.layout.item_subject_shangpinzu_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectInfo.ListBean item) {
        // Applies AutoUtils screen scaling to the row before any content is filled in.
        AutoUtils.auto(helper.itemView);
        // The type read from the holder is the one that selected this row's layout, so each case
        // fills views that exist in that layout.
        switch (helper.getItemViewType()) {
            case SubjectInfo.Style.BANNER://轮播图
                showBanner(helper, item);
                break;
            case SubjectInfo.Style.GONGGAO://公告
                showGonggao(helper, item);
                break;
            case SubjectInfo.Style.ZUTU://组图
                showZutu(helper, item);
                break;
            case SubjectInfo.Style.HENGFU://横幅
                showHengfu(helper, item);
                break;
            case SubjectInfo.Style.SHANGPINZU://商品组
                showShangpinzu(helper, item);
                break;
        }
    }


    private void showShangpinzu(BaseViewHolder helper, SubjectInfo.ListBean item) {
        helper.setText(R.id.tv_name, item.name);
        NoSlideRecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // With nested scrolling off, the outer list does the scrolling while this inner list sits
        // inside a row.
        recyclerView.setNestedScrollingEnabled(false);
        // A new adapter is built on every bind, so a recycled row shows this entry's goods rather
        // than those of the entry it held before.
        SujectHotAdapter sujectHotAdapter = new SujectHotAdapter(item.goodsGroup);
        recyclerView.setAdapter(sujectHotAdapter);
    }

    private void showHengfu(BaseViewHolder helper, SubjectInfo.ListBean item) {
        helper.setText(R.id.tv_name, item.name);
        NoSlideRecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        // The strip uses the entry's subs, not goodsGroup as the goods group does.
        SubjectHengFuAdapter subjectHengFuAdapter = new SubjectHengFuAdapter(item.subs);
        recyclerView.setAdapter(subjectHengFuAdapter);
    }

    private void showZutu(BaseViewHolder helper, SubjectInfo.ListBean item) {
        final List<SubjectInfo.ListBean.SubsBean> list = item.subs;
        // When subs is null or empty, nothing is loaded or wired for this row.
        if (list != null && list.size() > 0) {

            // Slots iv_img1 to iv_img4 map to subs 0 to 3 in that order; a slot without a sub shows
            // the empty image and opens nothing.
            SubjectInfo.ListBean.SubsBean s1 = list.get(0);
            // The first slot is read directly, since the check above guarantees at least one sub.
            ImageLoader.glideLoader(s1.image, R.drawable.img_empty, R.drawable.img_empty, helper.getView(R.id.iv_img1));

            SubjectInfo.ListBean.SubsBean s2 = slot(list, 1);
            ImageLoader.glideLoader(s2 != null ? s2.image : null, R.drawable.img_empty, R.drawable.img_empty, helper.getView(R.id.iv_img2));

            SubjectInfo.ListBean.SubsBean s3 = slot(list, 2);
            ImageLoader.glideLoader(s3 != null ? s3.image : null, R.drawable.img_empty, R.drawable.img_empty, helper.getView(R.id.iv_img3));

            SubjectInfo.ListBean.SubsBean s4 = slot(list, 3);
            ImageLoader.glideLoader(s4 != null ? s4.image : null, R.drawable.img_empty, R.drawable.img_empty, helper.getView(R.id.iv_img4));

            zutuGoto(helper, list);
        }
    }

    /** The sub of a picture slot, or null when the block has fewer pictures. */
    private static SubjectInfo.ListBean.SubsBean slot(List<SubjectInfo.ListBean.SubsBean> list, int index) {
        return list.size() > index ? list.get(index) : null;
    }

    private void zutuGoto(BaseViewHolder helper, final List<SubjectInfo.ListBean.SubsBean> list) {
        helper.getView(R.id.iv_img1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener looks up its sub when tapped. With two subs, a tap on iv_img3
                // calls slot(list, 2), gets null, and gotoPager returns at once.
                gotoPager(list.get(0));
            }
        });
        helper.getView(R.id.iv_img2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPager(slot(list, 1));
            }
        });
        helper.getView(R.id.iv_img3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPager(slot(list, 2));
            }
        });
        helper.getView(R.id.iv_img4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPager(slot(list, 3));
            }
        });
    }


    private void showGonggao(BaseViewHolder helper, SubjectInfo.ListBean item) {
        ADTextView adTextView = helper.getView(R.id.adtextView);

        List<ADEnity> mADTDatas = new ArrayList<>();
        List<SubjectInfo.ListBean.NoticeBean> notice = item.notice;
        if (notice != null && notice.size() > 0) {
            for (SubjectInfo.ListBean.NoticeBean bean : notice) {
                // gmtCreate is read as milliseconds since the epoch by new Date before being
                // formatted for display.
                String gmtCreate = TimeUtils.date2String(new Date(bean.gmtCreate));
                mADTDatas.add(new ADEnity(bean.title, bean.content, gmtCreate));
            }

            // The colours, interval and speed are set only when there are notices; an empty notice
            // list configures nothing.
            adTextView.setmTexts(mADTDatas);
            adTextView.setFrontColor(UIUtils.getColor(R.color._ff2543));
            adTextView.setBackColor(UIUtils.getColor(R.color._333333));
            adTextView.setInterval(5000);
            adTextView.setSpeed(2);

            adTextView.setOnClickListener(new ADTextView.onClickListener() {

                @Override
                public void onClick(ADEnity data) {
                    GongGDialog gongGDialog = GongGDialog.getInstance(data);
                    // The top activity from ActivityUtils is cast to FragmentActivity, so this tap
                    // requires the foremost screen to be one. The dialog is added to it under the
                    // tag "CHANNEL".
                    FragmentActivity topActivity = (FragmentActivity) ActivityUtils.getTopActivity();
                    gongGDialog.show(topActivity.getSupportFragmentManager(), "CHANNEL");
                }
            });
        }
    }

    private void showBanner(BaseViewHolder helper, SubjectInfo.ListBean item) {
        BGABanner banner = helper.getView(R.id.banner);

        banner.setAdapter(new BGABanner.Adapter<ImageView, SubjectInfo.ListBean.SubsBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable SubjectInfo.ListBean.SubsBean model, int position) {
                String url = model.image;
                ImageLoader.glideLoader(url, R.drawable.img_empty, R.drawable.img_empty, itemView);
            }
        });
        // Each banner page gets one sub from item.subs; the null second argument supplies no tip
        // texts.
        banner.setData(item.subs, null);
        banner.setDelegate(new BGABanner.Delegate<ImageView, SubjectInfo.ListBean.SubsBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable SubjectInfo.ListBean.SubsBean model, int position) {
                // A tapped banner page uses the same fn routing as the picture-group slots.
                gotoPager(model);
            }
        });
    }


    /**
     * fn picks the destination and fn_id the target. For example, fn "goods_id" with fn_id 12
     * opens details for goods 12. Any other fn value, or none, does nothing.
     */
    private void gotoPager(@Nullable SubjectInfo.ListBean.SubsBean model) {
        // The fn check is needed because a switch on a null String throws NullPointerException.
        if (model == null || model.fn == null) {
            return;
        }
        switch (model.fn)
        {
            case "goods_id": //商品详情
                GoodsDetailsActivity.start(mContext, model.fn_id);
                break;
            case "cates_id": //分类列表
                // A category opens with its id, the display name fn_na and the sub's image.
                FeileiContentActivity.start(mContext, model.fn_id, model.fn_na, model.image);
                break;
            case "pagem_id": //跳转软编码专题页面
                // This case opens SubjectActivity again, titled with fn_na, so one subject page
                // can lead to another.
                SubjectActivity.start(mContext, model.fn_na, model.fn_id);
                break;
            case "pagem_cust": //跳转硬编码专题页面
                CustomActivity.start(mContext, model.fn_id);
                break;
        }
    }
}
