package com.bravonia.ec.view.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravonia.ec.R;

/**
 * Loading, empty and retry states laid over a container's content; showContent hides it again.
 * The state layouts are inflated on first use and a tap on the retry one calls the retry listener.
 */
public class StateView extends FrameLayout {

    private View mLoadingView;
    private View mEmptyView;
    private View mRetryView;
    private OnRetryClickListener mRetryClickListener;

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public StateView(Context context) {
        super(context);
        // Keeps taps off the content underneath.
        setClickable(true);
        setVisibility(GONE);
    }

    /**
     * Adds a hidden StateView filling parent. In a LinearLayout it goes first, so when shown it
     * takes the whole height and pushes the content out of sight; elsewhere it lies on top.
     */
    public static StateView inject(ViewGroup parent) {
        StateView stateView = new StateView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (parent instanceof LinearLayout) {
            parent.addView(stateView, 0, params);
        } else {
            parent.addView(stateView, params);
        }
        return stateView;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        mRetryClickListener = listener;
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = addState(R.layout.base_loading);
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = addState(R.layout.base_empty);
        }
        show(mEmptyView);
    }

    public void showRetry() {
        if (mRetryView == null) {
            mRetryView = addState(R.layout.base_retry);
            mRetryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRetryClickListener != null) {
                        mRetryClickListener.onRetryClick();
                    }
                }
            });
        }
        show(mRetryView);
    }

    private View addState(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == state ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        if (!(getParent() instanceof LinearLayout)) {
            bringToFront();
        }
    }
}
