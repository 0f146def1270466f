/*
 * Opens the favourites screen. start launches it with an intent that carries no extras.
 * getLayoutId names activity_collect, and initView sets the title and places one CollectFragment
 * into fl_content, where all loading and editing happens. The back button closes the screen
 * through onClick.
 */
package com.bravonia.ec.mvp.wode.collect;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;

public class CollectActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    public static void start(Context context){
        Intent intent = new Intent(context,CollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的收藏");
        FragmentManager fm = getSupportFragmentManager();
        CollectFragment fragment = (CollectFragment) fm.findFragmentById(R.id.fl_content);
        // After a configuration change the fragment manager restores fragments that were already
        // attached. A new CollectFragment is therefore added only when fl_content holds none;
        // adding it every time would stack a second copy of the list.
        if(fragment == null){
            fragment = CollectFragment.getInstance();
            fm.beginTransaction().add(R.id.fl_content,fragment).commit();
        }
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
