package com.bravonia.ec.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.view.stateview.StateView;

import java.util.List;

/**
 * Base list fragment. Order: getContentView (or the default list layout), createPresenter,
 * initData, initViews (layout manager, adapter, click and load-more wiring), a StateView over the
 * list when the subclass set none, then the loading state and the first refresh.
 */
public abstract class BaseListFragment<T, P extends BasePresenter> extends Fragment {

    protected RecyclerView mRecyclerView;
    protected StateView mStateView;
    protected BaseQuickAdapter<T, BaseViewHolder> mBaseQuickAdapter;
    protected P mPresenter;

    protected abstract P createPresenter();

    protected abstract void initData();

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createBaseQuickAdapter();

    /**
     * Loads the first page.
     */
    protected abstract void refresh();

    /**
     * Loads the next page; data is what the list holds so far.
     */
    protected abstract void loadMoreData(List<T> data);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mStateView = null;
        View rootView = getContentView();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_list, container, false);
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        }
        mPresenter = createPresenter();
        initData();
        initViews(savedInstanceState);
        if (mStateView == null) {
            mStateView = StateView.inject((ViewGroup) mRecyclerView.getParent());
        }
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                mStateView.showLoading();
                refresh();
            }
        });
        mStateView.showLoading();
        refresh();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * The fragment's own view, which must set mRecyclerView; null uses the default list layout.
     */
    protected View getContentView() {
        return null;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public boolean isLoadMoreEnable() {
        return true;
    }

    /**
     * Whether the list may be refreshed by the user; the lists here have no pull-to-refresh view.
     */
    protected boolean isRefreshEnable() {
        return true;
    }

    protected void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(getLayoutManager());
        mBaseQuickAdapter = createBaseQuickAdapter();
        mRecyclerView.setAdapter(mBaseQuickAdapter);
        mBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseListFragment.this.onItemClick(view, position, mBaseQuickAdapter.getItem(position));
            }
        });
        mBaseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BaseListFragment.this.onItemChildClick(view, position, mBaseQuickAdapter.getItem(position));
            }
        });
        mBaseQuickAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                BaseListFragment.this.onItemLongClick(view, position, mBaseQuickAdapter.getItem(position));
                return true;
            }
        });
        if (isLoadMoreEnable()) {
            mBaseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMoreData(mBaseQuickAdapter.getData());
                }
            }, mRecyclerView);
        }
    }

    protected void onItemClick(View view, int position, T entity) {
    }

    protected void onItemChildClick(View view, int position, T entity) {
    }

    protected void onItemLongClick(View view, int position, T entity) {
    }

    /**
     * Replaces the list with the first page.
     */
    protected void setNewData(List<T> data) {
        mBaseQuickAdapter.setNewData(data);
    }

    /**
     * Appends the next page and lets load-more ask again.
     */
    protected void addData(List<T> data) {
        mBaseQuickAdapter.addData(data);
        mBaseQuickAdapter.loadMoreComplete();
    }

    /**
     * No more pages.
     */
    protected void loadDataEnd() {
        mBaseQuickAdapter.loadMoreEnd();
    }

    /**
     * The next page failed; the load-more footer offers a retry.
     */
    protected void loadMoreFail() {
        mBaseQuickAdapter.loadMoreFail();
    }
}
