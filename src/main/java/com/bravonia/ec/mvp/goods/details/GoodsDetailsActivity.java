/*
 * Shows one product's details page: it reads a goods id from the launching intent, asks the
 * presenter to load it, and fills the banner, prices, content images, favourite icon and question
 * list when onSuccess arrives. The loaded ObjBean is kept in data, and most action buttons do
 * nothing until it is set. Adding to the cart writes a Commodity row into the local LitePal store,
 * keyed by goods id and member id. Buying hands the single item to order submission, and the
 * favourite toggle goes through the presenter before onFoll flips the local flag. While the
 * activity exists it is registered with EventBus, so "SEND_GOODSTYPE" events can update the chosen
 * type text.
 */
package com.bravonia.ec.mvp.goods.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bravonia.ec.MainActivity;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.db.mode.Commodity;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.consult.ConsultActivity;
import com.bravonia.ec.mvp.goods.details.dialog.GoodsSelectDialog;
import com.bravonia.ec.mvp.order.submit.OrderSubmitActivity;
import com.bravonia.ec.mvp.wode.message.MessageActivity;
import com.bravonia.ec.share.ShareUtils;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.utils.UIUtils;
import com.bravonia.ec.view.FullyLinearLayoutManager;
import com.bravonia.ec.view.GoodsAskView;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class GoodsDetailsActivity extends BaseMvpActivity<GoodsDetailsPresenter> implements GoodsDetailsContract.IGoodsDetailsView {
    @Bind(R.id.goodsBanner)
    BGABanner mGoodsBanner;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_fenxiao)
    ImageView mIvFenxiao;
    @Bind(R.id.iv_xiaoxi)
    ImageView mIvXiaoxi;
    @Bind(R.id.tv_goodeName)
    TextView mTvGoodeName;
    @Bind(R.id.tv_vipPrice)
    TextView mTvVipPrice;
    @Bind(R.id.tv_yuanjia)
    TextView mTvYuanjia;
    @Bind(R.id.tv_xiaoliang)
    TextView mTvXiaoliang;
    @Bind(R.id.ll_xuanz)
    AutoLinearLayout mLlXuanz;
    @Bind(R.id.ll_zhix)
    AutoLinearLayout mLlZhix;
    @Bind(R.id.ll_zhixs)
    AutoLinearLayout mLlZhixs;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_gouwuche)
    TextView mTvGouwuche;
    @Bind(R.id.tv_shouc)
    TextView mTvShouc;
    @Bind(R.id.tv_add_gouwuche)
    TextView mTvAddGouwuche;
    @Bind(R.id.tv_goumai)
    TextView mTvGoumai;
    @Bind(R.id.ll_rootView)
    AutoLinearLayout mLlRootView;
    @Bind(R.id.tv_feilei)
    TextView mTvFeilei;
    /**
     * Switches the page between loading, content, retry and empty states; it is created in
     * initView, so loadData and the callbacks need initView to have run first.
     */
    private StateView mStateView;
    /**
     * Goods id from the intent; it is -1 when the extra is missing, and that value is still passed
     * to the presenter.
     */
    private int mId;
    /**
     * Built from the loaded goods in onSuccess; while it is null, a tap on the selection row is
     * ignored.
     */
    private GoodsSelectDialog mSelectDialog;
    /**
     * Loaded goods; it stays null until onSuccess, and onFoll later flips its isfoll flag in
     * place.
     */
    private GoodsDetailsInfo.ObjBean data;
    private GoodsContentImgAdapter mAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows startActivity from a non-Activity Context; the id travels
     * under the key "id" that initData reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;

    }

    @Override
    protected GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        // Falls back to -1 when no "id" extra was supplied.
        mId = getIntent().getIntExtra("id", -1);

    }

    @Override
    protected void initView() {
        mStateView = StateView.inject(mLlRootView);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        // Turning off nested scrolling stops the list from dispatching nested scroll events to its
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Starts with no items; onSuccess supplies the content image URLs through setNewData.
        mAdapter = new GoodsContentImgAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void loadData() {
        // Shows the loading state before the request; the presenter answers through onSuccess,
        // onFail or onnEmpty.
        mStateView.showLoading();
        mPresenter.loadData(mId);
    }


    @OnClick({R.id.iv_back, R.id.iv_xiaoxi, R.id.ll_xuanz, R.id.ll_zhix, R.id.tv_gouwuche, R.id.tv_shouc, R.id.tv_goumai, R.id.tv_add_gouwuche, R.id.iv_fenxiao})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_fenxiao:
                if (data != null) {
                    // Shares the title, the name and only the first head image, if there is one.
                    ShareUtils.showShare(this, data.title, data.name,
                            data.imgHeadsURL != null && data.imgHeadsURL.size() > 0 ? data.imgHeadsURL.get(0) : null, "");
                }
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_xiaoxi:
                MessageActivity.start(mContext);
                break;
            case R.id.ll_xuanz:
                if (mSelectDialog != null && data != null) {
                    // Uses the platform FragmentManager, not the support one, under the tag
                    // "CHANNEL".
                    mSelectDialog.show(getFragmentManager(), "CHANNEL");
                }
                break;
            case R.id.ll_zhix:
                if (data != null) {
                    ConsultActivity.start(mContext, data.id);
                }
                break;
            case R.id.tv_shouc:
                if (data != null) {
                    // Requests the opposite of the current favourite state; data.isfoll is only
                    // flipped later, when onFoll is called back.
                    mPresenter.foll(data.id,!data.isfoll);

                }
                break;
            case R.id.tv_gouwuche:
                MainActivity.start(mContext, 2);
                break;
            case R.id.tv_add_gouwuche:
                if (data != null) {
                   addCar();
                }
                break;
            case R.id.tv_goumai:
                if (data != null) {
                    // Order submission takes a list, so the current goods is wrapped as a one-item
                    // list.
                    ArrayList<GoodsDetailsInfo.ObjBean> beans = new ArrayList<>();
                    beans.add(data);
                    OrderSubmitActivity.start(mContext, beans);
                }
                break;
        }
    }

    /**
     * Looks up this member's row for the goods; if found, its count goes up by the chosen quantity
     * data.selectNum (for example 3 plus 2 becomes 5), otherwise a new row starts at it. The caller must ensure data is non-null. Ids
     * are turned into strings because the LitePal condition arguments are strings.
     */
    public void addCar() {
        boolean saved;
        List<Commodity> commodities = DataSupport.where("goodsId = ? and memberId = ?", data.id + "", MyApplication.getMemberId() + "").find(Commodity.class);
        Commodity commodity = null;

        if (commodities != null && commodities.size() > 0) {
            commodity = commodities.get(0);
            commodity.setGoodsNum(commodity.getGoodsNum() + data.selectNum);
        }else {
            commodity = new Commodity();
            commodity.setGoodsId(data.id);
            commodity.setGoodsNum(data.selectNum);
            commodity.setMemberId(MyApplication.getMemberId());
        }

        // saveOrUpdate updates the rows matching the same goods/member condition, or inserts when
        // none match; its boolean result picks the success or failure toast.
        saved = commodity.saveOrUpdate("goodsId = ? and memberId = ?", data.id + "", MyApplication.getMemberId() + "");

        if (saved) {
            ToastUtils.showToast("添加成功");
        } else {
            ToastUtils.showToast("添加失败");
        }
    }

    @Override
    public void onSuccess(GoodsDetailsInfo.ObjBean data) {
        // data is stored first so the action buttons in onClick start working once content is
        // shown.
        this.data = data;
        mStateView.showContent();

        mTvGoodeName.setText(data.name);
        mTvVipPrice.setText("VIP: ¥ " + data.priceVip);
        mTvYuanjia.setText("会员价: ¥ " + data.price);
        mTvXiaoliang.setText("销量: " + data.sellNum + "人付款");
        //设置banner图
        initBanner(data);
        //设置内容图
        initContentImg(data);

        Drawable drawable;
        // The filled or empty favourite icon follows isfoll.
        if (data.isfoll) {
            drawable = UIUtils.getDrawable(R.drawable.shoucang_xuanz);
        } else {
            drawable = UIUtils.getDrawable(R.drawable.shoucang);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvShouc.setCompoundDrawables(null, drawable, null, null);

        // A new dialog is created for each successful load, based on that load's data.
        mSelectDialog = GoodsSelectDialog.getInstance(data);

        List<GoodsDetailsInfo.ObjBean.AsksBean> asks = data.asks;
        // The question section is shown only when there is at least one question; otherwise it is
        // hidden.
        if (asks != null&&asks.size()>0) {
            mLlZhixs.setVisibility(View.VISIBLE);
            // at most two questions are shown
            for (int i = 0; i < asks.size(); i++) {
                GoodsAskView goodsAskView = new GoodsAskView(mContext);
                goodsAskView.setTvAks(asks.get(i).content);
                goodsAskView.setTvAksNum(asks.get(i).ansNum + "个回答");
                mLlZhixs.addView(goodsAskView);
                // With five questions, indices 0 and 1 are added and the loop then breaks.
                if (i >= 1) {
                    break;
                }
            }
        } else {
            mLlZhixs.setVisibility(View.GONE);
        }
    }

    private void initContentImg(GoodsDetailsInfo.ObjBean data) {
        // Replaces the adapter's list with this goods' content image URLs.
        mAdapter.setNewData(data.imgContsURL);
    }

    private void initBanner(GoodsDetailsInfo.ObjBean data) {
        // The banner is set up only when there is at least one head image; otherwise it is left as
        // it was.
        if (data.imgHeadsURL != null && data.imgHeadsURL.size() > 0) {
            mGoodsBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                    // Passes img_empty for both drawable arguments of the loader.
                    ImageLoader.glideLoader(model, R.drawable.img_empty, R.drawable.img_empty, itemView);
                }
            });
            mGoodsBanner.setData(data.imgHeadsURL, null);
        }
    }

    @Override
    public void onFail(String msg) {
        mStateView.showRetry();
        // Retrying runs loadData again, which shows loading and requests the same mId.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadData();
            }
        });
    }

    @Override
    public void onnEmpty(String errmsg) {
        mStateView.showEmpty();
    }

    /**
     * Runs after a favourite request; it flips the local flag, shows which state was reached and
     * swaps the icon to match. It does nothing if no goods has been loaded.
     */
    @Override
    public void onFoll() {
        if (this.data != null) {
            this.data.isfoll = !this.data.isfoll;

            Drawable drawable;
            if (this.data.isfoll) {
                ToastUtils.showToast("已收藏");
                drawable = UIUtils.getDrawable(R.drawable.shoucang_xuanz);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else {
                ToastUtils.showToast("取消收藏");
                drawable = UIUtils.getDrawable(R.drawable.shoucang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }

            mTvShouc.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so onEvent receives events
        // only for the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread because it touches a TextView; for "SEND_GOODSTYPE" the sender
     * must put a String in mObject, or the cast fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        if (TextUtils.equals(baseEvent.sendId, BaseEvent.SEND_GOODSTYPE)) {
            String goodsType = (String) baseEvent.mObject;
            mTvFeilei.setText(goodsType);
        }
    }
}
