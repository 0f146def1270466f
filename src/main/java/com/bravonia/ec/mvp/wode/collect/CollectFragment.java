/*
 * Shows the user's favourited goods as a single, unpaged list and lets a long press unfollow an
 * item. refresh asks the presenter to load. The presenter's callbacks then switch the state view
 * to content, empty or retry, and hand new data to the adapter. Confirming the long-press dialog
 * records the row position and sends the unfollow request; on success, cancelFoll removes that
 * recorded row from the adapter.
 */
package com.bravonia.ec.mvp.wode.collect;

import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.mvp.search.GoodsListInfo;
import com.bravonia.ec.view.ComfirmDialogHelper;

import java.util.List;

public class CollectFragment extends BaseListFragment<GoodsListInfo.ListBean, CollectPresenter> implements CollectContract.ICollectView {

    /**
     * Adapter position to remove once the unfollow request succeeds. It is written only when the
     * dialog is confirmed, so it always holds the row from the latest confirmation.
     */
    private int longClickPosition=0;

    /**
     * Paging is switched off for this list, and the more-data callbacks below (loadMoreData,
     * onMoreData, noMore, loadMoreError) are empty.
     */
    @Override
    public boolean isLoadMoreEnable() {
        return false;
    }

    public static CollectFragment getInstance() {
        CollectFragment fragment = new CollectFragment();
        return fragment;
    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BaseQuickAdapter<GoodsListInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        // Starts with no items; the list is filled only when onNewData calls setNewData.
        return new CollectAdapter(null);
    }

    @Override
    protected void refresh() {
        mPresenter.loadData();
    }

    @Override
    protected void loadMoreData(List<GoodsListInfo.ListBean> data) {

    }

    @Override
    public void onNewData(List<GoodsListInfo.ListBean> list) {
        // The state view is switched back to content first, so a list loaded after an empty or
        // retry state becomes visible again.
        mStateView.showContent();
        setNewData(list);
    }

    @Override
    public void onMoreData(List<GoodsListInfo.ListBean> list) {

    }

    @Override
    public void onDataEmpty() {
        mStateView.showEmpty();
    }

    @Override
    public void onNewDataFail(String msg) {
        mStateView.showRetry();
    }

    @Override
    public void noMore() {
    }

    @Override
    public void loadMoreError(String msg) {
    }

    @Override
    protected void onItemClick(View view, int position, GoodsListInfo.ListBean entity) {
        GoodsDetailsActivity.start(getContext(),entity.id);
    }

    @Override
    public void cancelFoll() {
        // Removes whatever row sits at the stored position when the response arrives. That row is
        // the unfollowed one only if the list has not changed since the dialog was confirmed.
        mBaseQuickAdapter.remove(longClickPosition);
    }

    @Override
    protected void onItemLongClick(View view, final int position, final GoodsListInfo.ListBean entity) {

        final ComfirmDialogHelper helper = new ComfirmDialogHelper(getActivity());
        helper.setTitle("提示!")
                .setContent("是否取消关注该条商品?")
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
                // The position is stored at confirm time, not at press time. Dismissing the dialog
                // with cancel therefore leaves the pending index untouched.
                longClickPosition = position;
                mPresenter.goodsFoll(entity.id);
                helper.dismiss();
            }
        });
        helper.setGravity(Gravity.CENTER);
        helper.show();
    }
}
