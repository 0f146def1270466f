/*
 * Shows a paged list of orders filtered by one state string and lets the user act on each order
 * from its row buttons. Refresh and load-more go to OrderPresenter, which answers through the
 * IOrderView callbacks below to fill, extend or empty the list and to switch the state view.
 * Cancel, confirm-receipt and delete each pass through a confirmation dialog first. After a cancel
 * or receipt succeeds the first page is reloaded, while after a delete succeeds only the row saved
 * in delPosition is removed. A main-thread EventBus event with the REFRESH_ORDER_LIST id also
 * reloads the list, and EventBus registration is tied to the view's create and destroy calls.
 */
package com.bravonia.ec.mvp.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.order.detail.OrderDetailActivity;
import com.bravonia.ec.mvp.order.exper.OrderExperActivity;
import com.bravonia.ec.mvp.order.submit.OrderInfo;
import com.bravonia.ec.mvp.pay.PayActivity;
import com.bravonia.ec.mvp.sale.record.SaleRecordActivity;
import com.bravonia.ec.mvp.sale.submit.SaleSubmitActivity;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.ComfirmDialogHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseListFragment<OrderListInfo.ListBean,OrderPresenter> implements OrderContract.IOrderView {

    /**
     * Set in initData from the arguments bundle and sent with every list request, so the fragment
     * must be built through getInstance or getArguments() is null.
     */
    private String mState;
    /**
     * Adapter index of the row whose deletion was last confirmed; delSuc removes this index once
     * the server answers, so it must still point at that row by then.
     */
    private int delPosition = 0;

    /**
     * The state goes into the arguments under the key "state", which the framework keeps across
     * fragment recreation; initData reads the same key back.
     */
    public static OrderListFragment getInstance(@NonNull String state){
        OrderListFragment fragment = new OrderListFragment();
        Bundle arg = new Bundle();
        arg.putString("state",state);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected void initData() {
        mState = getArguments().getString("state");
    }

    @Override
    protected BaseQuickAdapter<OrderListInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        return new OrderListAdapter(null);
    }

    @Override
    protected void refresh() {
        // Passing false makes the model reset its page counter to 1 before requesting.
        mPresenter.loadData(false,mState);
    }

    @Override
    protected void loadMoreData(List<OrderListInfo.ListBean> data) {
        // Passing true makes the model request the next page; the data argument is not needed
        // because the model tracks the page number itself.
        mPresenter.loadData(true,mState);
    }

    @Override
    protected void onItemClick(View view, int position, OrderListInfo.ListBean entity) {
        super.onItemClick(view, position, entity);
        OrderDetailActivity.start(getContext(),entity.id);
    }

    @Override
    protected void onItemChildClick(View view, int position, OrderListInfo.ListBean entity) {
        // What a button does depends on both the button id and entity.state; for states other than
        // "waitpay" and "waitrece", button2 and button3 do nothing.
        switch (view.getId()){
            case R.id.button1://售后
                // When cussing is true the order already has an after-sale case, so the user is
                // offered the record list instead of a new submission.
                if(entity.cussing){
                    showDialog(position,"shouhou","该订单正在售后处理中,是否查看售后记录?",entity);
                }else {
                    SaleSubmitActivity.start(getContext(),entity);
                }
                break;
            case R.id.button2://取消订单.物流信息
                switch (entity.state){
                    case "waitpay"://取消订单
                        showDialog(position,"cancel","确定取消该订单?",entity);
                        break;
                    case  "waitrece"://物流信息
                        OrderExperActivity.start(getContext(),entity);
                        break;
                }
                break;
            case R.id.button3://付款.确认收货
                switch (entity.state){
                    case "waitpay"://付款
                        // The payment request is keyed by the order id, and both payPrice and
                        // totalPrice take the order's moneyTotal.
                        OrderInfo info = new OrderInfo();
                        info.gsodId = entity.id;
                        info.sellType = "";
                        info.payPrice = entity.moneyTotal;
                        info.totalPrice = entity.moneyTotal;
                        PayActivity.start(getContext(),info);
                        break;
                    case "waitrece"://确认收货
                        showDialog(position,"shouh","请您已确认收货,并检查商品完好!",entity);
                        break;
                }
                break;
            case R.id.iv_shanchu://删除
                showDialog(position,"del","确定删除该订单,删除后订单不可找回!",entity);
                break;
        }
    }

    /**
     * Shows a centred confirm dialog and runs the action tagged by type only on confirm: "cancel",
     * "shouh" and "del" call the presenter with entity.id, "shouhou" opens the after-sale record
     * screen, and any other tag just closes the dialog. Pressing cancel only dismisses it.
     */
    private void showDialog(int position, String type, String content, OrderListInfo.ListBean entity) {
        ComfirmDialogHelper helper = new ComfirmDialogHelper(getActivity());
        helper.setTitle("提示!")
                .setContent(content)
                .setCancelText("取消")
                .setComfirmText("确定")
                .setCancelListenner(new ComfirmDialogHelper.CancelListenner() {
                    @Override
                    public void cancel() {
                        helper.dismiss();
                    }
                }).setComfirmListenner(new ComfirmDialogHelper.ComfirmListenner() {
            @Override
            public void comfirm() {
                switch (type){
                    case "cancel":
                        mPresenter.canceOrder(entity.id);
                        break;
                    case "shouh":
                        mPresenter.recevOrder(entity.id);
                        break;
                    case "del":
                        mPresenter.delOrder(entity.id);
                        // Saved so that delSuc, which arrives later from the network callback,
                        // knows which row to remove.
                        delPosition = position;
                        break;
                    case "shouhou":
                        SaleRecordActivity.start(getContext());
                        break;
                }
                // Dismissed after every tag, including unknown ones.
                helper.dismiss();
            }
        });
        helper.setGravity(Gravity.CENTER);
        helper.show();
    }

    @Override
    public void onNewData(List<OrderListInfo.ListBean> list) {
        // Switches from the empty or retry view back to content before the first page replaces the
        // adapter data.
        mStateView.showContent();
        setNewData(list);
    }

    @Override
    public void onMoreData(List<OrderListInfo.ListBean> list) {
        // Appends a later page to the rows already shown.
        addData(list);
    }

    @Override
    public void onDataEmpty() {
        // Reached when the first page comes back null or empty.
        mStateView.showEmpty();
    }

    @Override
    public void onNewDataFail(String msg) {
        // The message is not shown; the retry view is displayed instead.
        mStateView.showRetry();
    }

    @Override
    public void noMore() {
        // The model reports that a later page had no items.
        loadDataEnd();
    }

    @Override
    public void loadMoreError(String msg) {
        loadMoreFail();
    }

    @Override
    public void cancelSuc() {
        ToastUtils.showToast("订单已取消");
        // Reloads from page 1 so the changed order state shows; the order may then drop out of
        // this state filter.
        refresh();
    }

    @Override
    public void cancelFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void recevSuc() {
        // Reloads from page 1 after the receipt is confirmed, as after a cancel.
        refresh();
    }

    @Override
    public void recevFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void delSuc() {
        // Removes only the stored row locally instead of reloading the list.
        mBaseQuickAdapter.remove(delPosition);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered on each view creation and unregistered in onDestroyView, so a fragment
        // without a view receives no events.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so refresh may touch views; null events and other sendId values
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event != null && TextUtils.equals(BaseEvent.REFRESH_ORDER_LIST,event.sendId)) {
            // Creates the presenter if it is still null, so refresh has one to call.
            if(mPresenter == null){
                mPresenter = createPresenter();
            }
            refresh();
        }
    }
}
