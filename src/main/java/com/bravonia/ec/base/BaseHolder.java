/*
 * Base for view holders that build their own view and fill it from a bean through bindData.
 */
package com.bravonia.ec.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 类似adapter的模型，根据绑定数据展示界面
 * @param <T>
 */
public abstract class BaseHolder<T> {

    /**
     * 用于holderView的裝載
     */
    protected View holderView;


    protected Activity mContext;


    /**
     * The context must be an Activity or the cast throws. initHolderView runs inside this
     * constructor, before subclass field initializers, and a null view is rejected.
     */
    public BaseHolder(Context context) {
        mContext=(Activity)context;
        holderView = initHolderView();

        if(holderView == null){
            throw new IllegalArgumentException("initHolderView() 这个方法必须实现");
        }

        //设置tag值
        holderView.setTag(this);
    }

    /**
     * 给holderview去绑定数据
     * @param bean
     */
    public abstract void bindData(T bean);

    /**
     * 返回展示的布局
     * @return
     */
    protected abstract View initHolderView();

    /**
     * 获取holderview
     * @return
     */
    public View getHolderView() {
        return holderView;
    }
}
