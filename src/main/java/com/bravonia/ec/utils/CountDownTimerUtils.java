package com.bravonia.ec.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView    The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clicks stay disabled on every tick, so a new request can't be made until onFinish.
        mTextView.setClickable(false); //设置不可点击
        // Integer division truncates, e.g. 9500 ms shows "09s", and 59999 ms shows "59s".
        int seconds = (int) (millisUntilFinished / 1000);
        // Pads single digits to two characters, e.g. 5 becomes "05".
        String strTime = seconds < 10 ? "0" + seconds : seconds + "";
        mTextView.setText(strTime + "s"); //设置倒计时时间
        mTextView.setTextSize(14);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码"); //重新获取验证码
        mTextView.setTextSize(14);
        mTextView.setClickable(true);   //还原点击状态
    }
}
