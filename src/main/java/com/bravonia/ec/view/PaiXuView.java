/*
 * A row of three tappable text entries, each paired with an icon, that keeps one boolean per entry
 * and reports changes to a listener. initView inflates the layout into this view and binds the six
 * views. Each tap on an entry flips that entry's boolean, switches its icon between two drawables,
 * colours its text _ff2543 and the other two _666666, then calls onPaiXu with the entry's position
 * and new state. The other entries keep their booleans and icons.
 */
package com.bravonia.ec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.utils.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class PaiXuView extends AutoLinearLayout {
    @Bind(R.id.tv1)
    TextView mTv1;
    @Bind(R.id.iv1)
    ImageView mIv1;
    @Bind(R.id.tv2)
    TextView mTv2;
    @Bind(R.id.iv2)
    ImageView mIv2;
    @Bind(R.id.tv3)
    TextView mTv3;
    @Bind(R.id.iv3)
    ImageView mIv3;


    /**
     * The start values differ: the first entry begins false and the other two true. So the first
     * tap reports true for position 1 and false for positions 2 and 3.
     */
    private boolean state1 = false;
    private boolean state2 = true;
    private boolean state3 = true;
    private onPaiXuListenner mListenner;

    public PaiXuView(Context context) {
        super(context);
        initView(context);
    }

    public PaiXuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PaiXuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with MyApplication.context and attached to this view; the context argument only
        // reaches the superclass constructor.
        View view = View.inflate(MyApplication.context, R.layout.layout_paixu_view, this);
        ButterKnife.bind(this, view);
        AutoUtils.auto(view);
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                // Example: the first tap on tv1 turns state1 from false to true, shows duodaoshao
                // and calls onPaiXu(1, true). A second tap shows shaodaoduo and reports false.
                state1 = !state1;
                if (state1)
                    mIv1.setImageResource(R.drawable.duodaoshao);
                else
                    mIv1.setImageResource(R.drawable.shaodaoduo);
                mTv1.setTextColor(UIUtils.getColor(R.color._ff2543));
                mTv2.setTextColor(UIUtils.getColor(R.color._666666));
                mTv3.setTextColor(UIUtils.getColor(R.color._666666));
                // Without a registered listener the icon and colour still change; only the
                // callback is skipped.
                if (mListenner != null)
                    mListenner.onPaiXu(1, state1);
                break;
            case R.id.tv2:
                state2 = !state2;
                if (state2)
                    mIv2.setImageResource(R.drawable.duodaoshao);
                else
                    mIv2.setImageResource(R.drawable.shaodaoduo);

                mTv1.setTextColor(UIUtils.getColor(R.color._666666));
                mTv2.setTextColor(UIUtils.getColor(R.color._ff2543));
                mTv3.setTextColor(UIUtils.getColor(R.color._666666));
                if (mListenner != null)
                    mListenner.onPaiXu(2, state2);
                break;
            case R.id.tv3:
                state3 = !state3;
                if (state3)
                    mIv3.setImageResource(R.drawable.duodaoshao);
                else
                    mIv3.setImageResource(R.drawable.shaodaoduo);

                mTv1.setTextColor(UIUtils.getColor(R.color._666666));
                mTv2.setTextColor(UIUtils.getColor(R.color._666666));
                mTv3.setTextColor(UIUtils.getColor(R.color._ff2543));
                if (mListenner != null)
                    mListenner.onPaiXu(3, state3);
                break;
        }
    }

    public void setListenner(onPaiXuListenner listenner) {
        mListenner = listenner;
    }


    public interface onPaiXuListenner {
        void onPaiXu(int position, boolean state);
    }
}
