/*
 * List fragment for after-sale records. refresh and loadMoreData call
 * SaleRecordPresenter.loadData, and the presenter answers through the list callbacks, which update
 * mStateView and the adapter. A row tap may open SubExprActivity. Here a failed first load also
 * shows its message as a toast, and expSuc confirms a submission with a toast.
 */
package com.bravonia.ec.mvp.sale.record;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.utils.ToastUtils;

import java.util.List;

public class SaleRecordFragment extends BaseListFragment<SaleListInfo.SaleInfo, SaleRecordPresenter> implements SaleRecordContract.ISaleRecordView {


    public static SaleRecordFragment getInstance() {
        return new SaleRecordFragment();
    }

    @Override
    protected SaleRecordPresenter createPresenter() {
        return new SaleRecordPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseQuickAdapter<SaleListInfo.SaleInfo, BaseViewHolder> createBaseQuickAdapter() {
        return new SaleRecordAdapter(null);
    }

    @Override
    protected void refresh() {
        mPresenter.loadData(false);
    }

    @Override
    protected void loadMoreData(List<SaleListInfo.SaleInfo> data) {
        // The passed list is not used. Only the load-more flag reaches the presenter.
        mPresenter.loadData(true);
    }

    @Override
    public void onNewData(List<SaleListInfo.SaleInfo> data) {
        mStateView.showContent();
        setNewData(data);
    }

    @Override
    public void onMoreData(List<SaleListInfo.SaleInfo> data) {
        addData(data);
    }

    @Override
    public void onDataEmpty() {
        mStateView.showEmpty();
    }

    @Override
    public void onNewDataFail(String msg) {
        // Shows the retry view and also surfaces the failure message to the user.
        mStateView.showRetry();
        ToastUtils.showToast(msg);
    }

    @Override
    public void noMore() {
        loadDataEnd();
    }

    @Override
    public void loadMoreError(String msg) {
        loadMoreFail();
    }

    @Override
    protected void onItemClick(View view, int position, SaleListInfo.SaleInfo entity) {
        // Only records whose state equals this literal open SubExprActivity with the record's id.
        // Taps on any other row do nothing.
        if (TextUtils.equals("wait_regds", entity.state)) {
            SubExprActivity.start(getContext(), entity.id);
        }
    }


    @Override
    public void expSuc() {
        ToastUtils.showToast("提交成功!");
    }

}
