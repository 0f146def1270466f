/*
 * Shows the signed-in member's shopping cart: quantities come from the local Commodity table and
 * goods details come from the presenter. loadData reads the table and asks the presenter for those
 * goods ids, and onNewData copies each stored quantity onto the returned rows before showing them.
 * The fragment keeps a running count and total price of ticked goods in chekedNum and allPrice.
 * Ticking a row, select-all, stepper changes on ticked rows and deletion each adjust these, then
 * go through setChekedNum and setAllPrice so the footer matches. Reloads reset the ticks and
 * totals, and checkout turns the ticked rows into order items.
 */
package com.bravonia.ec.mvp.gouwuche;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseFragment;
import com.bravonia.ec.db.mode.Commodity;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsInfo;
import com.bravonia.ec.mvp.order.submit.OrderSubmitActivity;
import com.bravonia.ec.mvp.search.GoodsListInfo;
import com.bravonia.ec.mvp.wode.message.MessageActivity;
import com.bravonia.ec.utils.MathUtils;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.ComfirmDialogHelper;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class GouwucheFragment extends BaseFragment<GouwuchePresenter> implements GouwucheContract.IGouwucheView,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, GouwucheAdapter.IsAddListenner, BaseQuickAdapter.OnItemLongClickListener {
    @Bind(R.id.tv_title_text)
    TextView mTvTitleText;
    @Bind(R.id.iv_xiaoxi)
    ImageView mIvXiaoxi;
    @Bind(R.id.recyclerView)
    PowerfulRecyclerView mRecyclerView;
    @Bind(R.id.iv_quanxuan)
    ImageView mIvQuanxuan;
    @Bind(R.id.tv_jine)
    TextView mTvJine;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.fl_content)
    AutoFrameLayout mFlContent;
    @Bind(R.id.ll_jiesuan)
    AutoLinearLayout mLlJiesuan;
    @Bind(R.id.rl_xiaoxi)
    AutoRelativeLayout mRlXiaoxi;
    @Bind(R.id.iv_xiaoxi_red)
    ImageView mIvXiaoxiRed;
    private GouwucheAdapter mAdapter;
    /**
     * Select-all state: the select-all icon flips it, and it goes back to false whenever the list
     * reloads.
     */
    private boolean quanxuan = false;
    /**
     * Goods ids that loadData collects from the table and passes to the presenter.
     */
    private List<Integer> mGoodsIds;
    /**
     * Cart rows from the last loadData; onNewData matches the returned goods against them by id,
     * so loadData must run before onNewData.
     */
    private List<Commodity> mCommodities;
    /**
     * The sum of goodsCarNum over ticked rows, not the number of rows: ticking a row with quantity
     * 3 adds 3.
     */
    private int chekedNum = 0;
    /**
     * Price times quantity summed over ticked rows, using priceVip for VIP members.
     */
    private double allPrice = 0;//总价
    @Override
    protected GouwuchePresenter createPresenter() {
        return new GouwuchePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_gouwuche_view;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The state view is injected into the content frame so that the loading, empty and retry
        // screens can take the list's place.
        mStateView = StateView.inject(mFlContent);
        // Starts without data; rows arrive through onNewData.
        mAdapter = new GouwucheAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // The adapter calls onCheked for stepper changes on ticked rows.
        mAdapter.setListenner(this);
        mAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again, so the list reflects the table's current
        // contents.
        if(!hidden){
            loadData();
            //防止再次进入非勾选状态
            resetChecks();
        }
    }

    /** The reloaded rows come unticked, so 全选 and the totals restart too. */
    private void resetChecks() {
        // Also resets the select-all icon and flag so they agree with the cleared totals.
        mIvQuanxuan.setImageResource(R.drawable.daixuan);
        quanxuan = false;
        // Goes through the setters so the footer text shows zero too, not just the fields.
        setChekedNum(0);
        setAllPrice(0);
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        // Only this member's rows with a quantity above zero are listed; the member id and 0 are
        // passed as string arguments to the where clause.
        mCommodities = DataSupport.where("goodsNum > ? and memberId = ?","0",""+MyApplication.getMemberId()).find(Commodity.class);
        Logger.d(mCommodities);
        if(mCommodities != null){
            // Builds a new list on every load, so ids from an earlier load never carry over.
            mGoodsIds = new ArrayList<>();
            for (Commodity commodity : mCommodities) {
                mGoodsIds.add(commodity.getGoodsId());
            }
            // An empty cart shows the empty view and makes no presenter call.
            if(mGoodsIds.isEmpty()){
                mStateView.showEmpty();
            }else {
                mPresenter.loadGoods(mGoodsIds);
            }

        }
    }

    @Override
    public void onDataEmpty() {
        // The presenter found no goods for the requested ids.
        mStateView.showEmpty();
    }

    @Override
    public void loadMoreError(String errorMsg) {

    }

    @Override
    public void onMoreData(List<GoodsListInfo.ListBean> data) {

    }

    @Override
    public void noMore() {

    }

    @OnClick({R.id.iv_xiaoxi, R.id.iv_quanxuan, R.id.ll_jiesuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_xiaoxi:
                // Opening messages hides the new-message dot; onEvent shows it again on
                // SEND_NEW_MSG.
                mIvXiaoxiRed.setVisibility(View.GONE);
                MessageActivity.start(getContext());
                break;
            case R.id.iv_quanxuan:

                // Flips the flag, then applies it: select-all rebuilds the totals from every row,
                // and deselect-all leaves both at zero.
                quanxuan = !quanxuan;
                if(quanxuan){

                    chekedOrNoCheked(true);
                    mIvQuanxuan.setImageResource(R.drawable.gouxuan);
                }else{
                    chekedOrNoCheked(false);
                    mIvQuanxuan.setImageResource(R.drawable.daixuan);
                }
                break;
            case R.id.ll_jiesuan:
                // Checkout builds order items from ticked rows only. Each item carries both
                // prices, the cart quantity as selectNum and the single head image as a
                // one-element list.
                ArrayList<GoodsDetailsInfo.ObjBean> datas = new ArrayList<>();
                List<GoodsListInfo.ListBean> list = mAdapter.getData();
                for (GoodsListInfo.ListBean listBean : list) {
                    if(listBean.cheked){
                        GoodsDetailsInfo.ObjBean objBean = new GoodsDetailsInfo.ObjBean();
                        objBean.id = listBean.id;
                        objBean.name = listBean.name;
                        objBean.price = listBean.price;
                        objBean.priceVip = listBean.priceVip;
                        objBean.selectNum = listBean.goodsCarNum;
                        objBean.imgHeadsURL = new ArrayList<>();
                        objBean.imgHeadsURL.add(listBean.imgHead);
                        datas.add(objBean);
                    }
                }
                // With nothing ticked, a toast is shown and no order screen opens.
                if(datas.size()>0){
                    OrderSubmitActivity.start(getContext(),datas);
                }else {
                    ToastUtils.showToast("您还没有选中任何商品~");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets every row's tick to chekedAll and rebuilds the totals from zero instead of adjusting
     * them. Example (non-VIP): rows at price 2.5 with quantity 2 and price 10 with quantity 1 give
     * chekedNum 3 and allPrice 15.0.
     */
    private void chekedOrNoCheked(boolean chekedAll) {
        chekedNum = 0;
        allPrice = 0;
        List<GoodsListInfo.ListBean> list = mAdapter.getData();
        // An empty list needs no refresh, but the zero totals are still written to the footer.
        if(list.size()>0){
            for (GoodsListInfo.ListBean listBean : list) {
                listBean.cheked = chekedAll;
                if(chekedAll){
                    chekedNum = chekedNum + listBean.goodsCarNum;
                    if(MyApplication.isVip()){
                        allPrice = MathUtils.add(allPrice,MathUtils.multiply(listBean.priceVip,listBean.goodsCarNum));
                    }else {
                        allPrice = MathUtils.add(allPrice,MathUtils.multiply(listBean.price,listBean.goodsCarNum));
                    }
                }
            }
            // One full refresh repaints every tick icon after all items changed.
            mAdapter.notifyDataSetChanged();
        }
        setChekedNum(chekedNum);
        setAllPrice(allPrice);
    }

    /**
     * Keeps the field and the footer text in step; the shown text goes through MathUtils.roundStr
     * with 2 as its second argument.
     */
    private void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
        mTvJine.setText(MathUtils.roundStr(allPrice,2));
    }

    @Override
    public void onNewData(List<GoodsListInfo.ListBean> data) {
        // Depends on mCommodities from the preceding loadData to restore quantities.
        mStateView.showContent();
        // For each returned goods item, scans every stored row and copies the quantity whose goods
        // id matches. Goods without a stored row keep the goodsCarNum they arrived with. The work
        // grows with goods times rows.
        for (GoodsListInfo.ListBean datum : data) {
            for (Commodity commodity : mCommodities) {
                if(datum.id == commodity.getGoodsId()){
                    datum.goodsCarNum = commodity.getGoodsNum();
                }
            }
        }
        // Replaces the adapter's whole list with the returned goods.
        mAdapter.setNewData(data);
    }

    @Override
    public void onNewDataFail(String errorMsg) {
        mStateView.showRetry();
        // Retry reruns the full loadData, which re-reads the table and requests the goods again.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadData();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row's body opens that goods item's detail screen; taps on the tick icon go to
        // onItemChildClick instead.
        GoodsListInfo.ListBean listBean = mAdapter.getData().get(position);
        GoodsDetailsActivity.start(getContext(),listBean.id);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsListInfo.ListBean listBean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_checked:
                // Toggles the tick and moves the totals by the row's whole quantity. Example
                // (non-VIP): ticking a price-4 row with quantity 3 adds 3 to chekedNum and 12 to
                // allPrice, and unticking it removes the same amounts.
                listBean.cheked = !listBean.cheked;
                // Only this row is repainted, which swaps its tick icon.
                mAdapter.notifyItemChanged(position);
                if(listBean.cheked){
                    chekedNum = chekedNum + listBean.goodsCarNum;

                    if(MyApplication.isVip()){
                        allPrice = MathUtils.add(allPrice,MathUtils.multiply(listBean.priceVip,listBean.goodsCarNum));
                    }else {
                        allPrice = MathUtils.add(allPrice,MathUtils.multiply(listBean.price,listBean.goodsCarNum));
                    }
                }else {
                    chekedNum = chekedNum - listBean.goodsCarNum;
                    if(MyApplication.isVip()){
                        allPrice = MathUtils.subtract(allPrice,MathUtils.multiply(listBean.priceVip,listBean.goodsCarNum));
                    }else {
                        allPrice = MathUtils.subtract(allPrice,MathUtils.multiply(listBean.price,listBean.goodsCarNum));
                    }
                }
                setChekedNum(chekedNum);
                setAllPrice(allPrice);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the field and the footer count in step; every change to the count goes through here.
     */
    private void setChekedNum(int chekedNum) {
        this.chekedNum = chekedNum;
        mTvNum.setText(""+chekedNum);
    }

    @Override
    public void onCheked(int num, boolean isAdd,GoodsListInfo.ListBean item) {
        // The adapter calls this only for ticked rows, after one stepper step. So each call moves
        // the count by one unit and the total by one unit price, and a num below 1 changes
        // nothing.
        if(num >= 1){
            if(isAdd){
                // Example (non-VIP): raising a ticked row from 2 to 3 at price 5 adds 1 to
                // chekedNum and 5 to allPrice.
                chekedNum = chekedNum + 1;
                if(MyApplication.isVip()){
                    // Chooses the unit price by the same VIP rule as the row's displayed price.
                    allPrice = new BigDecimal(allPrice).add(new BigDecimal(item.priceVip)).doubleValue();
                }else {
                    allPrice = new BigDecimal(allPrice).add(new BigDecimal(item.price)).doubleValue();
                }
            }else{
                // Decreasing mirrors the increase: one unit and one unit price are taken off.
                chekedNum = chekedNum - 1;
                if(MyApplication.isVip()){
                    allPrice = new BigDecimal(allPrice).subtract(new BigDecimal(item.priceVip)).doubleValue();
                }else {
                    allPrice = new BigDecimal(allPrice).subtract(new BigDecimal(item.price)).doubleValue();
                }
            }
            setChekedNum(chekedNum);
            setAllPrice(allPrice);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
        // The position and item are captured when the dialog opens and used when it is confirmed.
        final GoodsListInfo.ListBean listBean = mAdapter.getData().get(position);
        final ComfirmDialogHelper helper = new ComfirmDialogHelper(getActivity());
        helper.setTitle("提示!")
                .setContent("是否删除该条商品?")
                .setCancelText("取消")
                .setComfirmText("确定")
                .setCancelListenner(new ComfirmDialogHelper.CancelListenner() {
                    @Override
                    public void cancel() {
                        helper.dismiss();
                    }
                })
                .setComfirmListenner(new ComfirmDialogHelper.ComfirmListenner() {
                    @Override
                    public void comfirm() {
                        // The row is removed from the list only if exactly one database row was
                        // deleted; a checked row leaves the totals with it.
                        int deleted = DataSupport.deleteAll(Commodity.class, "goodsId = ? and memberId = ? ", "" + listBean.id, "" + MyApplication.getMemberId());
                        if (deleted == 1) {
                            if (listBean.cheked) {
                                // Takes off the row's full quantity and its price times quantity,
                                // the amounts that ticking it had added.
                                setChekedNum(chekedNum - listBean.goodsCarNum);
                                setAllPrice(MathUtils.subtract(allPrice, MathUtils.multiply(MyApplication.isVip() ? listBean.priceVip : listBean.price, listBean.goodsCarNum)));
                            }
                            // Drops the row from the adapter data; the full refresh that follows
                            // repaints the remaining rows.
                            mAdapter.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                        // The dialog closes whether or not a row was deleted.
                        helper.dismiss();
                    }
                });

        helper.setGravity(Gravity.CENTER);
        helper.show();
        // Returning true consumes the long press, so it does not also count as a row click.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers here and unregisters in onDestroyView, so events arrive only while the view
        // and its bound fields exist.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent){
        // A cart-refresh event reloads the list and clears the ticks, just as becoming visible
        // again does.
        if(TextUtils.equals(BaseEvent.REFRESH_CAR_LIST,baseEvent.sendId)){
            loadData();
            resetChecks();
        }
        // Shows the new-message dot; tapping the message icon hides it again.
        if(TextUtils.equals(baseEvent.sendId,BaseEvent.SEND_NEW_MSG)){
            mIvXiaoxiRed.setVisibility(View.VISIBLE);
        }
    }
}
