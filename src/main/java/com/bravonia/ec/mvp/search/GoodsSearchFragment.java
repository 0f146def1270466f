/*
 * Lists search results and lets the user change their order. The activity creates the fragment
 * through getInstance, and initData reads the keyword back from the arguments. Each refresh passes
 * the keyword and sort settings to the presenter, whose callbacks switch the state view or replace
 * the adapter's rows. Load-more is disabled, so the more-data callbacks do nothing.
 */
package com.bravonia.ec.mvp.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.goods.details.GoodsDetailsActivity;
import com.bravonia.ec.view.PaiXuView;

import java.util.List;

/**
 * 搜索商品
 */

public class GoodsSearchFragment extends BaseListFragment<GoodsListInfo.ListBean, GoodsSearchPresenter>
        implements GoodsSearchContract.IGoodsSearchView, PaiXuView.onPaiXuListenner {

    /**
     * The keyword searched last; the activity's Enter handler updates it, and sort changes reuse
     * it.
     */
    private String mSearchName;
    private PaiXuView mPaiXuView;

    public static GoodsSearchFragment getInstance(String searchName) {
        GoodsSearchFragment fragment = new GoodsSearchFragment();
        Bundle args = new Bundle();
        args.putString("searchName", searchName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {

        // The layout supplies both the RecyclerView assigned to the inherited mRecyclerView and
        // the sort bar, whose changes come back through onPaiXu.
        View view = View.inflate(MyApplication.context, R.layout.fragment_goods_search_view, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mPaiXuView = (PaiXuView) view.findViewById(R.id.paixu);
        mPaiXuView.setListenner(this);

        return view;
    }

    @Override
    protected GoodsSearchPresenter createPresenter() {
        return new GoodsSearchPresenter(this);
    }

    @Override
    protected void initData() {
        mSearchName = getArguments().getString("searchName");
    }

    @Override
    protected BaseQuickAdapter<GoodsListInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        return new GoodsListAdapter(null);
    }

    @Override
    protected void refresh() {
        // The default search uses sort type 1 and mode true with the current keyword.
        refresh(mSearchName, 1, true);
    }

    /**
     * Stores the keyword before querying, so a later sort change reruns the same text. For
     * example, after Enter with "shoes", a sort change calls searchGoods("shoes", type, mode).
     */
    public void refresh(String searchName, Integer sortsType, Boolean sortsMode) {
        mSearchName = searchName;
        mPresenter.searchGoods(searchName, sortsType, sortsMode);
    }

    @Override
    protected void loadMoreData(List<GoodsListInfo.ListBean> listInfo) {

    }

    @Override
    public boolean isLoadMoreEnable() {
        return false;
    }

    @Override
    public void onNewData(List<GoodsListInfo.ListBean> listInfo) {
        // The content state is shown first, then the new list replaces the old rows, so each
        // search replaces the results rather than appending to them.
        mStateView.showContent();
        setNewData(listInfo);
    }

    @Override
    public void onMoreData(List<GoodsListInfo.ListBean> listInfo) {

    }

    @Override
    public void onDataEmpty() {
        mStateView.showEmpty();
    }

    @Override
    public void onNewDataFail(String errMsg) {
        // A failed load shows the retry state; errMsg is not displayed.
        mStateView.showRetry();
    }

    @Override
    public void noMore() {

    }

    @Override
    public void loadMoreError(String errMsg) {

    }

    /**
     * A sort change reruns the search with mSearchName, the keyword searched last.
     */
    @Override
    public void onPaiXu(int sortsType, boolean sortsMode) {
        refresh(mSearchName, sortsType, sortsMode);
    }

    @Override
    protected void onItemClick(View view, int position, GoodsListInfo.ListBean item) {
        //进入详情界面
        GoodsDetailsActivity.start(getContext(), item.id);

    }
}
