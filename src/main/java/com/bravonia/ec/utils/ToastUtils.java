/*
 * Short toasts on the application context.
 */
package com.bravonia.ec.utils;

import android.widget.Toast;

import com.bravonia.ec.global.MyApplication;

public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.context, msg, Toast.LENGTH_SHORT).show();
    }
}
