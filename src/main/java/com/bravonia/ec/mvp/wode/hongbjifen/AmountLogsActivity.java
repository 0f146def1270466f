/*
 * Opens the balance and log screen for one of two account types, picked by a type string. start
 * packs the type and the amount into the intent. initData reads them back into fields, and
 * initView uses those fields to title the page and create an AmountLogsFragment with the same
 * values. initData must therefore have run before initView, or the fragment would get a null type
 * and zero.
 */
package com.bravonia.ec.mvp.wode.hongbjifen;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;

public class AmountLogsActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Account type from the intent, compared with jifen to choose the titles here and in the
     * fragment.
     */
    private  String mType;
    /**
     * Balance passed on unchanged to the fragment for its header.
     */
    private double mAmout;

    public static void start(Context context, String type,double amout) {
        Intent intent = new Intent(context, AmountLogsActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("amout",amout);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amount_logs;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // If the amout extra is missing, the amount reads as 0.
        mAmout = intent.getDoubleExtra("amout",0);
    }

    @Override
    protected void initView() {
        // Only the exact string jifen gets the first title; any other value, including null, falls
        // to the second.
        if(TextUtils.equals(mType,"jifen")){
            mTvTitle.setText("商城积分");
        }else{
            mTvTitle.setText("商城红包");
        }
        FragmentManager fm = getSupportFragmentManager();
        AmountLogsFragment fragment = (AmountLogsFragment) fm.findFragmentById(R.id.fl_content);
        // A recreated activity gets its fragment back from the fragment manager with that
        // fragment's saved arguments. A new one is added only when fl_content is empty.
        if(fragment == null){
            fragment = AmountLogsFragment.getInstance(mType,mAmout);
            fm.beginTransaction().add(R.id.fl_content,fragment).commit();
        }
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
