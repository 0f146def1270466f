/*
 * Screen for the address list, in either management or pick mode as chosen by the isSelect extra.
 * initData reads the flag, and initView sets the title to match and places an AddressFragment
 * built with the same flag in fl_content. The back arrow finishes the activity.
 */
package com.bravonia.ec.mvp.address;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;

public class AddressActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    private boolean mIsSelect;

    /**
     * 第一个参数为上下文环境，第二个参数为是否需要跳转回去
     *
     * @param context
     */
    public static void start(Context context, boolean isSelect) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("isSelect", isSelect);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        // Defaults to management mode when the extra is absent.
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
    }

    @Override
    protected void initView() {
        if (mIsSelect) {
            mTvTitle.setText("选择收货地址");
        } else {
            mTvTitle.setText("地址管理");
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the earlier fragment into fl_content, so a
        // new one is added only when none is found, which avoids a duplicate.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = AddressFragment.getInstance(mIsSelect);
            fragmentManager.beginTransaction()
                    .add(R.id.fl_content, fragment)
                    .commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
