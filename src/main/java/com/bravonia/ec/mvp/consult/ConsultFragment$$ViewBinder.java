/*
 * Connects ConsultFragment's comment field, send button and content frame to its fields, and
 * routes send-button clicks to onViewClicked. unbind clears the three fields.
 */
package com.bravonia.ec.mvp.consult;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.ec.R;
import com.zhy.autolayout.AutoFrameLayout;

public class ConsultFragment$$ViewBinder<T extends ConsultFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ed_comment, "field 'mEdComment'");
        target.mEdComment = finder.castView(view, R.id.ed_comment, "field 'mEdComment'");
        // The one view found here is both stored in mBtnSend and given the click listener below.
        view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
        target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'");
        // The debouncing listener drops a click that follows another before the next frame, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
        target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
    }

    @Override
    public void unbind(T target) {
        target.mEdComment = null;
        target.mBtnSend = null;
        target.mFlContent = null;
    }
}
