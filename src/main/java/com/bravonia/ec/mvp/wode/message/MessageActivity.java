/*
 * Opened through start with a bare intent. getLayoutId supplies activity_message, and initView
 * titles the screen and puts a MessageFragment into fl_content. mTvTitle is used in initView with
 * no null check, so it must be bound before initView runs.
 */
package com.bravonia.ec.mvp.wode.message;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;

/**
 * The user's messages: hosts a MessageFragment in fl_content.
 */
public class MessageActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    /**
     * No extras go into the intent; the screen reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的消息");
        FragmentManager fm = getSupportFragmentManager();
        // A fragment restored after re-creation is kept, so no second copy stacks up.
        MessageFragment fragment = (MessageFragment) fm.findFragmentById(R.id.fl_content);
        if (fragment == null) {
            fragment = MessageFragment.getInstance();
            // commit is asynchronous, so the fragment is attached on a later main-thread pass, not
            // by the time initView returns.
            fm.beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
