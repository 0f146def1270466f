/*
 * Screen that hosts the after-sale record list. start launches it. initView sets the title and
 * adds a SaleRecordFragment to fl_content unless one is already there. The back icon finishes the
 * screen.
 */
package com.bravonia.ec.mvp.sale.record;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;

public class SaleRecordActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    public static void start(Context context) {
        Intent starter = new Intent(context, SaleRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_record;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("售后记录");
        FragmentManager fm = getSupportFragmentManager();
        // Reusing a fragment already found in the container keeps a second list from stacking up
        // after the activity is recreated.
        SaleRecordFragment fragment = (SaleRecordFragment) fm.findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = SaleRecordFragment.getInstance();
            fm.beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
