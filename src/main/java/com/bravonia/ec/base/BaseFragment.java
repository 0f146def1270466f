/*
 * Tab fragment base that builds the view, the presenter and the setup in one pass of onCreateView,
 * and detaches the presenter when the view goes away. Subclasses supply the layout id and the
 * presenter, and the four hooks are empty by default. onCreateView runs again whenever the
 * fragment's view is rebuilt, so a new presenter is made and every hook runs again at that point.
 */
package com.bravonia.ec.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bravonia.ec.view.stateview.StateView;

/**
 * Base tab fragment: inflates provideContentViewId(), binds the @Bind views, makes the presenter,
 * then runs initView, initData, initListener and loadData in that order.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;
    protected StateView mStateView;

    protected abstract P createPresenter();

    protected abstract int provideContentViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, rootView);
        // Created after the views are bound and before every hook, so initView through loadData
        // can all use mPresenter.
        mPresenter = createPresenter();
        initView(rootView);
        initData();
        initListener();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a subclass whose createPresenter returns null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    public void initView(View rootView) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    protected void loadData() {
    }
}
