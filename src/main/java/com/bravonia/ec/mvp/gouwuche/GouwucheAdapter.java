/*
 * Renders each shopping-cart row (image, name, VIP or regular price, tick icon, quantity stepper)
 * and saves quantity changes to the local Commodity table. The @Bind fields belong to the adapter
 * itself, so convert rebinds them to the current row's view before writing to them. A stepper
 * change writes the new count into the item and the database, and it is passed on to the
 * registered IsAddListenner only when that row is ticked, so the host can adjust its totals.
 */
package com.bravonia.ec.mvp.gouwuche;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.db.mode.Commodity;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.search.GoodsListInfo;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.view.addAndMinusView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GouwucheAdapter extends BaseQuickAdapter<GoodsListInfo.ListBean,BaseViewHolder>{


    /**
     * These fields are shared by all rows and overwritten by ButterKnife.bind in every convert
     * call, so they point at the row being converted only during that call.
     */
    @Bind(R.id.iv_checked)
    ImageView mIvChecked;
    @Bind(R.id.iv_goodImg)
    ImageView mIvGoodImg;
    @Bind(R.id.tv_goodeName)
    TextView mTvGoodeName;
    @Bind(R.id.tv_goodPrice)
    TextView mTvGoodPrice;
    @Bind(R.id.addAndMinus)
    addAndMinusView mAddAndMinus;

    /**
     * May stay null; quantity changes are still saved, but no one is told about them.
     */
    private IsAddListenner mListenner;

    public GouwucheAdapter(@Nullable List<GoodsListInfo.ListBean> data) {
        super(R.layout.item_gouwuche_goods_view, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final GoodsListInfo.ListBean item) {
        // Scales the row's layout first, then rebinds the shared fields to this row's views before
        // they are written.
        AutoUtils.auto(helper.itemView);
        ButterKnife.bind(this,helper.itemView);
        // Routes taps on the tick icon to the child-click listener instead of the row click.
        helper.addOnClickListener(R.id.iv_checked);
        ImageLoader.glideLoader(item.imgHead,R.drawable.img_empty,R.drawable.img_empty,mIvGoodImg);
        mTvGoodeName.setText(item.name);
        // Shows priceVip to VIP members and price to everyone else; the fragment's totals use the
        // same choice.
        if(MyApplication.isVip()){
            mTvGoodPrice.setText("¥"+item.priceVip);
        }else {
            mTvGoodPrice.setText("¥"+item.price);
        }

        if(item.cheked){
            mIvChecked.setImageResource(R.drawable.gouxuan);
        }else{
            mIvChecked.setImageResource(R.drawable.daixuan);
        }
        mAddAndMinus.setNum(item.goodsCarNum);
        // Each bind creates a new listener that captures this row's item, so a recycled view
        // reports changes for the item it currently shows.
        mAddAndMinus.setListenner(new addAndMinusView.onNumListenner() {
            @Override
            public void onNum(int num,boolean isAdd) {
                // A count of 0 or less is neither stored in the item nor saved, so the item keeps
                // its last positive count; the listener below is still called.
                if(num > 0){
                    item.goodsCarNum = num;
                    Commodity commodity = new Commodity();
                    commodity.setMemberId(MyApplication.getMemberId());
                    commodity.setGoodsId(item.id);
                    commodity.setGoodsNum(num);
                    // Updates the row that matches this goods id and member id, or inserts one if
                    // none matches, rather than adding a duplicate.
                    commodity.saveOrUpdate("goodsId = ? and memberId = ? ",""+item.id,""+MyApplication.getMemberId());
                }
                // An unticked row changes only its stored quantity, because the host's totals
                // count ticked rows only.
                if(mListenner != null && item.cheked){
                    mListenner.onCheked(num,isAdd,item);
                }
            }
        });
    }

    public void setListenner(IsAddListenner listenner) {
        this.mListenner = listenner;
    }

    public interface IsAddListenner{
        void onCheked(int num,boolean isAdd,GoodsListInfo.ListBean item);
    }
}
