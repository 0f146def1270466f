/*
 * Message list screen: a refresh asks the presenter for the full list, and the state view switches
 * among content, empty and retry depending on the result. Showing a non-empty list also triggers
 * the read-all request.
 */
package com.bravonia.ec.mvp.wode.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.utils.ToastUtils;

import java.util.List;

public class MessageFragment extends BaseListFragment<NewsInfo.ListBean, MessagePresenter> implements MessageContract.IMessageView {

    public static MessageFragment getInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseQuickAdapter<NewsInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        // The adapter starts with no data; setNewData fills it after the first successful load.
        return new MessageAdapter(null);
    }

    @Override
    protected void refresh() {
        mPresenter.loadMsgList();
    }

    @Override
    protected void loadMoreData(List<NewsInfo.ListBean> data) {

    }

    @Override
    public void onNewData(List<NewsInfo.ListBean> list) {
        mStateView.showContent();
        setNewData(list);
        // Each non-empty load sends the read-all request; an empty or failed load sends none.
        mPresenter.readAllMsg();
    }

    @Override
    public void onMoreData(List<NewsInfo.ListBean> list) {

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
    public void onReadAll(Object data) {

    }

    @Override
    public void onReadAllFail(String error) {
        // A read-all failure appears only as a toast, and the shown list is left as it is.
        ToastUtils.showToast(error);
    }
}
