/*
 * Screen that hosts the after-sale order list. start launches it. initView sets the header texts
 * and makes sure a single AfterSaleFragment sits in the fl_content container. onViewClicked
 * handles the back icon and the record link in the header. initView writes to mTvTitle and
 * mTvSave, so both must be bound before it runs.
 */
package com.bravonia.ec.mvp.sale;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.mvp.sale.record.SaleRecordActivity;

public class AfterSaleActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_save)
    TextView mTvSave;

    public static void start(Context context) {
        Intent starter = new Intent(context, AfterSaleActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("售后服务");
        mTvSave.setText("售后记录");
        FragmentManager fm = getSupportFragmentManager();
        // A fragment that the FragmentManager restores after recreation is found here and reused,
        // so a second list is not added on top.
        AfterSaleFragment fragment = (AfterSaleFragment) fm.findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = AfterSaleFragment.getInstance();
            fm.beginTransaction().add(R.id.fl_content, fragment).commit();
        }

    }

    /**
     * Back closes this screen. The save text opens SaleRecordActivity through the mContext
     * inherited from BaseActivity.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                SaleRecordActivity.start(mContext);
                break;
        }
    }
}
