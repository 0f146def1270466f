/*
 * Base presenter that holds its view through a WeakReference, along with paging state.
 */
package com.bravonia.ec.base;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V> {
    protected Reference<V> viewRefer;
    public V mView;
    /**
     * Paging starts at page 1 with 20 items per page.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;


    public BasePresenter(V view) {
        attachView(view);
        mView=getView();

    }

    /**
     * 关联view
     *
     * @param view
     */
    public void attachView(V view) {
        viewRefer = new WeakReference<V>(view);
    }

    /**
     * 将绑定的view取出来
     *
     * @return
     */
    public V getView() {
        // Returns null once the view has been garbage collected.
        return viewRefer.get();
    }


    /**
     * 解除绑定的view
     */
    public void detachView() {
        // A second call finds viewRefer null and does nothing.
        if (viewRefer != null) {
            viewRefer.clear();
            viewRefer = null;
        }
    }

}
