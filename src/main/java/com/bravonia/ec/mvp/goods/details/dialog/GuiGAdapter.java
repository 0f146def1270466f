/*
 * Shows each spec group as a row with its name and a flow layout of item tags, and turns tag taps
 * into a single choice per group. A tap clears the other items' flags and toggles the tapped one.
 * It then records or removes the group's entry in a map shared across all rows, hands that map to
 * the listener and redraws the tags. The clicked flags live on the beans, so the colours survive a
 * row being rebound.
 */
package com.bravonia.ec.mvp.goods.details.dialog;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsInfo;
import com.bravonia.ec.utils.UIUtils;
import com.bravonia.ec.view.flowlayout.FlowLayout;
import com.bravonia.ec.view.flowlayout.TagAdapter;
import com.bravonia.ec.view.flowlayout.TagFlowLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 用途：商品规格适配器
 */
public class GuiGAdapter extends BaseQuickAdapter<GoodsDetailsInfo.ObjBean.SpecsBean, BaseViewHolder> {
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.type_tag)
    TagFlowLayout mTypeTag;
    /**
     * Until this is set, taps do nothing at all, not even toggle the flags.
     */
    private SlectGuigListenner mListenner;
    private TextView mTextView;
    /**
     * Holds one entry per group that has a chosen item, keyed by the SpecsBean object; the same
     * map instance goes to every onSelect call.
     */
    private HashMap<GoodsDetailsInfo.ObjBean.SpecsBean, GoodsDetailsInfo.ObjBean.SpecsBean.ItemBean> mMap = new HashMap<>();
    /**
     * 接口
     */
    public interface SlectGuigListenner {
        void onSelect(HashMap<GoodsDetailsInfo.ObjBean.SpecsBean, GoodsDetailsInfo.ObjBean.SpecsBean.ItemBean> selection);
    }

    /**
     * 监听
     *
     * @param listenner
     */
    public void setListenner(SlectGuigListenner listenner) {
        this.mListenner = listenner;
    }

    public GuiGAdapter(@Nullable List<GoodsDetailsInfo.ObjBean.SpecsBean> data) {
        super(R.layout.item_guig_goods_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsDetailsInfo.ObjBean.SpecsBean item) {
        // The bound fields are re-pointed to this row's views on every call, which is why the tag
        // code below captures the local adapter and item instead.
        ButterKnife.bind(this, helper.itemView);
        AutoUtils.auto(helper.itemView);
        mTvType.setText(item.name);
        if (item.item != null && item.item.size() > 0) {
            final TagAdapter<GoodsDetailsInfo.ObjBean.SpecsBean.ItemBean> tagAdapter = new TagAdapter<GoodsDetailsInfo.ObjBean.SpecsBean.ItemBean>(item.item) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsDetailsInfo.ObjBean.SpecsBean.ItemBean s) {
                    // Each tag view is inflated fresh: white text on the red shape when chosen,
                    // dark text on the outlined shape otherwise.
                    mTextView = (TextView) View.inflate(MyApplication.context, R.layout.guige_tag_view, null);
                    mTextView.setText(s.name);
                    if (!s.clicked) {
                        mTextView.setBackgroundResource(R.drawable.shape_sous_yuan_kuang);
                        mTextView.setTextColor(UIUtils.getColor(R.color._333333));
                    } else {
                        mTextView.setTextColor(UIUtils.getColor(R.color._ffffff));
                        mTextView.setBackgroundResource(R.drawable.shape_red_yuan_kuang);
                    }
                    return mTextView;
                }
            };
            mTypeTag.setAdapter(tagAdapter);
            mTypeTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (mListenner != null) {
                        GoodsDetailsInfo.ObjBean.SpecsBean.ItemBean clickItem = item.item.get(position);
                        // For example, with items S, M, L and M chosen, tapping L clears M and
                        // sets L; tapping L again clears it, leaving the group with no choice.
                        for (int i = 0; i < item.item.size(); i++) {
                            if (i != position) {
                                item.item.get(i).clicked = false;
                            } else {
                                if (clickItem.clicked) {
                                    clickItem.clicked = false;
                                } else {
                                    clickItem.clicked = true;
                                }
                            }
                        }
                        // The map mirrors the flags: a chosen item replaces any earlier entry for
                        // this group, and a cleared one removes the group.
                        if (clickItem.clicked) {
                            mMap.put(item, clickItem);
                        } else {
                            mMap.remove(item);
                        }
                        mListenner.onSelect(mMap);
                        // Redraws this row's tags from the updated flags.
                        tagAdapter.notifyDataChanged();
                    }
                    return false;
                }
            });
        }
    }
}
