/*
 * Builds a two-button confirmation dialog on the pickers library's BaseDialog. The constructor
 * inflates R.layout.comfirm_dialog once and finds its title, content, cancel and confirm text
 * views, and makeContentView returns that same view. Callers chain the setters, each returning
 * this, to fill in the texts and attach the two callbacks. Those callbacks are the only click
 * handling this class sets up.
 */
package com.bravonia.ec.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.common.BaseDialog;

import com.bravonia.ec.R;

public class ComfirmDialogHelper extends BaseDialog {

    private final View mView;
    private TextView mTitle;

    private TextView mContent;
    private TextView mCancel;
    private TextView mComfirm;

    public ComfirmDialogHelper(Activity activity) {
        super(activity);
        // Inflated with no parent, so the view is attached only when BaseDialog takes it from
        // makeContentView. It must exist before the setters below run, because they write straight
        // into its children.
        mView = View.inflate(getContext(), R.layout.comfirm_dialog, null);
        initView(mView);
    }

    @Override
    protected View makeContentView() {
        return mView;
    }

    private void initView(View view) {
        mTitle = (TextView) view.findViewById(R.id.tv_title);
        mContent = (TextView) view.findViewById(R.id.tv_content);
        mCancel = (TextView) view.findViewById(R.id.cancel);
        mComfirm = (TextView) view.findViewById(R.id.comfirm);

    }

    public ComfirmDialogHelper setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public ComfirmDialogHelper setContent(String content) {
        mContent.setText(content);
        return this;
    }

    public ComfirmDialogHelper setCancelText(String cancelText) {
        mCancel.setText(cancelText);
        return this;
    }

    public ComfirmDialogHelper setComfirmText(String comfirmText) {
        mComfirm.setText(comfirmText);
        return this;
    }

    public ComfirmDialogHelper setCancelListenner(final CancelListenner listenner){
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the callback runs, and nothing in this class dismisses the dialog. A null
                // listener passed to the setter throws NullPointerException when the button is
                // tapped.
                listenner.cancel();
            }
        });
        return this;
    }

    public ComfirmDialogHelper setComfirmListenner(final ComfirmListenner listenner){
        mComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenner.comfirm();
            }
        });
        return this;
    }

    public interface CancelListenner{
        void cancel();
    }
    public interface ComfirmListenner{
        void comfirm();
    }
}
