/*
 * Screen that shows a single SubjectFragment under a title bar. start packs the title and page id
 * into the Intent. The initData hook reads them back, and initView sets the title and adds the
 * fragment to fl_content. initView uses the values read in initData, so it depends on that hook
 * running first.
 */
package com.bravonia.ec.mvp.home.subject;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;

public class SubjectActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    private int mId;
    private String mTitle = "专题";

    public static void start(Context context, String title, int id) {
        Intent starter = new Intent(context, SubjectActivity.class);
        // NEW_TASK is required to start an activity from a context that is not an Activity, such
        // as an application context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("title", title);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        // A missing id becomes -1, and a missing title makes mTitle null, which replaces the
        // default value.
        mId = intent.getIntExtra("id", -1);
    }

    @Override
    protected void initView() {
        mTvTitle.setText(mTitle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        SubjectFragment subjectFragment = (SubjectFragment) supportFragmentManager.findFragmentById(R.id.fl_content);
        // After recreation the FragmentManager restores the fragment itself, so adding one only
        // when none is found keeps a second copy out of fl_content.
        if (subjectFragment == null) {
            //创建
            subjectFragment = SubjectFragment.getInstance(mId);
            //添加到Activity界面中
            supportFragmentManager.beginTransaction().add(R.id.fl_content, subjectFragment).commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
