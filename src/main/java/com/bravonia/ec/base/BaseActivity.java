package com.bravonia.ec.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.bravonia.ec.utils.ActivityUtils;

/**
 * Base screen: sets getLayoutId() as the content, binds the @Bind views, then runs initData,
 * initView and loadData in that order. It stays on the ActivityUtils stack until destroyed.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityUtils.addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    /**
     * Reads the intent and sets up state; the views are already bound.
     */
    protected void initData() {
    }

    protected void initView() {
    }

    /**
     * Starts the first load, after initView.
     */
    protected void loadData() {
    }
}
