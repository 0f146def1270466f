/*
 * List fragment for one subject page. Its presenter loads all the page's blocks in one request and
 * reports back through onSuccess, onFail or onnEmpty. The page id is read from the arguments in
 * initData, which runs before the first refresh. Each reply switches the StateView to content,
 * retry or empty. Load-more is turned off, so loadMoreData is never called.
 */
package com.bravonia.ec.mvp.home.subject;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.base.BaseListFragment;

import java.util.List;

/**
 * One subject page: its blocks (banners, notices, picture groups, goods groups) as one list,
 * loaded whole by page id.
 */
public class SubjectFragment extends BaseListFragment<SubjectInfo.ListBean, SubjectPresenter> implements SubjectContract.ISubjectView {

    private int mId;

    /**
     * The page id travels in the arguments so it survives re-creation.
     */
    public static SubjectFragment getInstance(int id) {
        SubjectFragment fragment = new SubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnable() {
        return false;
    }

    @Override
    protected SubjectPresenter createPresenter() {
        return new SubjectPresenter(this);
    }

    @Override
    protected void initData() {
        // Relies on getInstance having put the id into the arguments.
        mId = getArguments().getInt("id");
    }

    @Override
    protected BaseQuickAdapter<SubjectInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        return new SubjectAdapter(null);
    }

    @Override
    protected void refresh() {
        mPresenter.loadPageData(mId, null, false);
    }

    @Override
    protected void loadMoreData(List<SubjectInfo.ListBean> data) {
    }

    @Override
    public void onSuccess(List<SubjectInfo.ListBean> data) {
        mStateView.showContent();
        // Replaces the whole list, so a successful retry after a failure shows fresh data instead
        // of appending to the old list.
        setNewData(data);
    }

    @Override
    public void onFail(String errorMsg) {
        mStateView.showRetry();
    }

    @Override
    public void onnEmpty(String msg) {
        mStateView.showEmpty();
    }
}
