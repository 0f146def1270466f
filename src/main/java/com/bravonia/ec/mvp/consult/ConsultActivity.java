/*
 * Hosts the product consultation list. It reads a product id from its intent, places a
 * ConsultFragment built for that id in fl_content, and closes when the back icon is tapped.
 */
package com.bravonia.ec.mvp.consult;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;

public class ConsultActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    private int mGoodId;

    public static void start(Context context, int goodId) {
        Intent starter = new Intent(context, ConsultActivity.class);
        starter.putExtra("goodId", goodId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult;
    }

    @Override
    protected void initData() {
        // Falls back to -1 when the activity starts without the extra; initView reads mGoodId, so
        // it sees this value only if initData has already run.
        mGoodId = getIntent().getIntExtra("goodId", -1);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("商品咨询");

        FragmentManager fragmentManager = getSupportFragmentManager();
        ConsultFragment consultFragment = (ConsultFragment) fragmentManager.findFragmentById(R.id.fl_content);
        // A fragment already in the container, such as one restored after recreation, is reused,
        // so a second copy is not added on top of it.
        if(consultFragment == null) {
            consultFragment = ConsultFragment.getInstance(mGoodId);
            fragmentManager.beginTransaction().add(R.id.fl_content, consultFragment).commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
