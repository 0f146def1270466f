package com.bravonia.ec.view;

import android.app.Dialog;
import android.content.Context;

import com.bravonia.ec.R;

/**
 * Modal "loading" dialog shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
