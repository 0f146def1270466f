/*
 * Shows an ADEnity in a full-screen DialogFragment. getInstance stores the entity in the argument
 * bundle. onCreateDialog builds the window, binds the views through ButterKnife and then fills
 * them from that bundle, and the close icon dismisses the fragment. Because the entity is kept in
 * the arguments, a recreated fragment still has its data.
 */
package com.bravonia.ec.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.ec.R;

public class GongGDialog extends DialogFragment {


    @Bind(R.id.tv_gonggTitle)
    TextView mTvGonggTitle;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.iv_close)
    ImageView mIvClose;

    public static GongGDialog getInstance(ADEnity noticeBean) {
        GongGDialog gongGDialog = new GongGDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("noticeBean", noticeBean);
        gongGDialog.setArguments(bundle);
        return gongGDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.GongGDialog);
        dialog.getWindow().setWindowAnimations(R.style.dialogSlideAnim);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_gongg_dialog);
        // Only taps outside the window are blocked here; the back key still cancels the dialog by
        // default.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // The fields are null until this bind runs, so initViews must come after it.
        ButterKnife.bind(this, dialog);

        initViews();
        return dialog;
    }

    private void initViews() {
        // Relies on getInstance having set the arguments. A fragment made with the plain
        // constructor has no bundle, and this line throws.
        ADEnity noticeBean = getArguments().getParcelable("noticeBean");
        mTvGonggTitle.setText(noticeBean.getmFront());
        mTvContent.setText(noticeBean.getmBack());
        mTvDate.setText(noticeBean.getmUrl());
        // Lets long content scroll inside its own text view.
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    @OnClick(R.id.iv_close)
    public void onClick() {
        dismiss();
    }
}
