package com.bravonia.ec.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Screen with a presenter: createPresenter() runs before the init chain, so initData can use
 * mPresenter; the presenter is detached on destroy.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
