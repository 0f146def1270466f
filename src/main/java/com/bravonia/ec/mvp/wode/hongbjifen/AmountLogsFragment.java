/*
 * Shows the balance for one account type above a paged list of the logs that changed it.
 * getInstance stores the type and amount as arguments, and initData reads them back. initViews
 * then fills the header after the base class has set up the list. refresh and loadMoreData both
 * ask the presenter for logs of the same type, false for the first page and true for the next. The
 * view callbacks feed the adapter, the state view or the paging status.
 */
package com.bravonia.ec.mvp.wode.hongbjifen;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class AmountLogsFragment extends BaseListFragment<AmountLogsInfo.ListBean, AmountLogsPresenter> implements HongBAndJiFContract.IAmountLogsView {


    @Bind(R.id.tv_amout)
    TextView mTvAmout;
    @Bind(R.id.tv_amout_des)
    TextView mTvAmoutDes;
    @Bind(R.id.tv_des)
    TextView mTvDes;

    private  String mType;
    private double mAmout;
    @Bind(R.id.ll_rootView)
    AutoLinearLayout mLlRootView;

    public static AmountLogsFragment getInstance(String type, double amout) {
        AmountLogsFragment fragment = new AmountLogsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putDouble("amout",amout);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getContentView() {
        // The view is inflated with the application context and no parent. The header fields are
        // bound here, and the inherited mRecyclerView and mStateView are assigned. The state view
        // is injected into ll_rootView, so only that part of the page switches between content,
        // empty and retry.
        View contentView = View.inflate(MyApplication.context, R.layout.fragment_amountlogs_view, null);
        AutoUtils.auto(contentView);
        ButterKnife.bind(this,contentView);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        mStateView = StateView.inject(mLlRootView);
        return contentView;
    }

    @Override
    protected AmountLogsPresenter createPresenter() {
        return new AmountLogsPresenter(this);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        mType = arguments.getString("type");
        // If the amout argument is missing, the amount falls back to 0.
        mAmout = arguments.getDouble("amout",0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The header texts below depend on mType, which initData must already have set.
        super.initViews(savedInstanceState);

        if(TextUtils.equals(mType,"jifen")){
            mTvAmoutDes.setText("可用商城积分");
            mTvDes.setText("积分明细");
            // The double becomes text through string concatenation, so 12.5 shows as 12.5 and 3
            // shows as 3.0. Unlike the rows, the header has no fixed two decimals.
            mTvAmout.setText(mAmout+"");
        }else{
            mTvAmoutDes.setText("当前可用红包(元)");
            mTvDes.setText("红包明细");
            mTvAmout.setText(mAmout+"");
        }
    }

    @Override
    protected BaseQuickAdapter<AmountLogsInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        return new AmountLogAdapter(null);
    }

    @Override
    protected void refresh() {
        // false asks for the first page of logs; the results come back through onNewData,
        // onDataEmpty or onNewDataFail.
        mPresenter.loadAmoutLogs(mType,false);
    }

    @Override
    protected void loadMoreData(List<AmountLogsInfo.ListBean> data) {
        // true asks for the next page; the results come back through onMoreData, noMore or
        // loadMoreError.
        mPresenter.loadAmoutLogs(mType,true);
    }

    @Override
    public void onNewData(List<AmountLogsInfo.ListBean> list) {
        mStateView.showContent();
        setNewData(list);
    }

    @Override
    public void onMoreData(List<AmountLogsInfo.ListBean> list) {
        // Appends to the rows already shown instead of replacing them as onNewData does.
        addData(list);
    }

    @Override
    public void onDataEmpty() {
        // Both the empty case and noMore end paging through loadDataEnd; only the empty case also
        // switches the state view to empty.
        loadDataEnd();
        mStateView.showEmpty();
    }

    @Override
    public void onNewDataFail(String msg) {
        mStateView.showRetry();
    }

    @Override
    public void noMore() {
        loadDataEnd();
    }

    @Override
    public void loadMoreError(String msg) {
        // A failed next page only calls loadMoreFail and leaves the state view alone, while a
        // failed first load switches it to retry.
        loadMoreFail();
    }

}
