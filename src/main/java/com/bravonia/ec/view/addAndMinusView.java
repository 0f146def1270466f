/*
 * A counter whose value lives only as the text of tv_num, which getNum parses back. Tapping tv_jia
 * or tv_jian changes it by one and passes the listener the new value, plus true for an increase or
 * false for a decrease. setNum writes the text without calling the listener.
 */
package com.bravonia.ec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.global.MyApplication;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class addAndMinusView extends AutoLinearLayout {

    @Bind(R.id.tv_jia)
    TextView mTvJia;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.tv_jian)
    TextView mTvJian;
    private onNumListenner mListenner;

    public addAndMinusView(Context context) {
        super(context);

        initView(context);
    }

    public addAndMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public addAndMinusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(MyApplication.context, R.layout.layout_addandminus_view, this);
        ButterKnife.bind(this, view);
        AutoUtils.auto(view);
    }

    @OnClick({R.id.tv_jian, R.id.tv_jia})
    public void onClick(View view) {
        // Because the value is read from the text, tv_num must always hold a plain integer. If it
        // does not, parseInt throws NumberFormatException on the tap.
        int num = getNum();
        boolean state=false;
        switch (view.getId()) {
            case R.id.tv_jian:
                // This button never takes the count below 1. At 2 a tap gives 1 and calls onNum(1,
                // false); at 1 the method returns before the listener is told.
                if (num > 1) {
                    num--;
                    mTvNum.setText(num + "");
                    state=false;
                } else {
                    return;
                }
                break;
            case R.id.tv_jia:
                // There is no upper limit: at Integer.MAX_VALUE the increment wraps to
                // Integer.MIN_VALUE.
                num++;
                mTvNum.setText(num + "");
                state=true;
                break;
        }
        if (mListenner != null) {
            mListenner.onNum(num,state);
        }
    }

    public int getNum() {
        String trim = mTvNum.getText().toString().trim();
        return Integer.parseInt(trim);
    }

    public void setNum(int num) {
        mTvNum.setText(num+"");
    }

    public void setListenner(onNumListenner listenner) {
        mListenner = listenner;
    }

    public interface onNumListenner {
        void onNum(int num,boolean state);
    }
}
