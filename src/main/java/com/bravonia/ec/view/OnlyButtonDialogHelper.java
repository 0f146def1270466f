/*
 * Single-button dialog built on BaseDialog. The constructor inflates R.layout.only_button_dialog
 * once and keeps its title, content and confirm views, and makeContentView returns that view.
 * Chained setters, each returning this, set the texts and the confirm callback.
 */
package com.bravonia.ec.view;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.common.BaseDialog;

import com.bravonia.ec.R;

public class OnlyButtonDialogHelper extends BaseDialog {

    private final View mView;
    private TextView mTitle;

    private TextView mContent;
    private TextView mComfirm;

    public OnlyButtonDialogHelper(Activity activity) {
        super(activity);
        mView = View.inflate(getContext(), R.layout.only_button_dialog, null);
        initView(mView);
    }

    @Override
    protected View makeContentView() {
        return mView;
    }

    private void initView(View view) {
        mTitle = (TextView) view.findViewById(R.id.tv_title);
        mContent = (TextView) view.findViewById(R.id.tv_content);
        mComfirm = (TextView) view.findViewById(R.id.comfirm);

        // Lets the content text view scroll when its text is taller than the space the layout
        // gives it.
        mContent.setMovementMethod(ScrollingMovementMethod.getInstance());

    }
    public OnlyButtonDialogHelper setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public OnlyButtonDialogHelper setContent(String content) {
        mContent.setText(content);
        return this;
    }

    public OnlyButtonDialogHelper setComfirmText(String comfirmText) {
        mComfirm.setText(comfirmText);
        return this;
    }

    public OnlyButtonDialogHelper setComfirmListenner(final ComfirmListenner listenner){
        mComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only forwards to the callback, which has to dismiss the dialog itself
                // if that is wanted. A null listener throws here when the button is tapped.
                listenner.comfirm();
            }
        });
        return this;
    }

    public interface ComfirmListenner{
        void comfirm();
    }
}
