/*
 * Hosts four pages as fragments in one container and switches between them from a bottom
 * RadioGroup. addFragment builds the page list, and switchFragment shows one entry by index while
 * hiding the rest. onCheckedChanged and onNewIntent both route into switchFragment, so the list
 * order must match the button-to-index mapping. A second back press within two seconds closes the
 * activity.
 */
package com.bravonia.ec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.global.CheckedVersionUtil;
import com.bravonia.ec.mvp.fenlei.FenleiFragment;
import com.bravonia.ec.mvp.gouwuche.GouwucheFragment;
import com.bravonia.ec.mvp.home.HomeFragment;
import com.bravonia.ec.mvp.wode.MemberModel;
import com.bravonia.ec.mvp.wode.WodeFragment;
import com.bravonia.ec.utils.AppUtils;
import com.bravonia.ec.utils.ToastUtils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.rl_main)
    RadioGroup mRlMain;

    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    private long mExitTime;
    private int mIndex;
    /**
     * Null until addFragment runs, so switchFragment must not be called before it.
     */
    private ArrayList<Fragment> fragments;

    /**
     * 替换fragment页面
     *
     * @param index
     */
    public void switchFragment(int index) {
        // One transaction covers all pages. Example: with page 0 shown and index 2 requested, page
        // 2 is added under tag "2" on first use (or shown if already added), and page 0 is hidden.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int j = 0; j < fragments.size(); j++) {
            Fragment fragment = fragments.get(j);
            if (j == index) {
                if (!fragment.isAdded()) {
                    ft.add(R.id.fl_content_main, fragment, index + "");
                } else {
                    ft.show(fragment);
                }
            } else {
                if (fragment.isAdded()) {
                    ft.hide(fragment);
                }
            }
        }
        // Commits at once (onNewIntent switches twice in a row, and a second add of the same
        // fragment throws), even after the state was saved, accepting it may be lost on restore.
        ft.commitNowAllowingStateLoss();
    }

    /**
     * 添加fragment页面到集合中
     */
    public void addFragment() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new FenleiFragment());
        fragments.add(new GouwucheFragment());
        fragments.add(new WodeFragment());
    }

    /**
     * 启动mainactivity方法
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        new MemberModel().queryMemberInfo(null);
        // Builds the page list that switchFragment(0) in initView reads.
        addFragment();
    }

    @Override
    protected void initView() {
        switchFragment(0);
        mRlMain.setOnCheckedChangeListener(this);
        CheckedVersionUtil.checkUpgrade(mContext);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A missing extra falls back to page 0.
        mIndex = intent.getIntExtra("index", 0);
        // Checking the requested page's button runs onCheckedChanged when the selection changes;
        // switchFragment(mIndex) then shows the requested page.
        mRlMain.check(mRlMain.getChildAt(mIndex).getId());
        switchFragment(mIndex);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_souye:
                switchFragment(0);
                break;
            case R.id.rb_fenlei:
                switchFragment(1);
                break;
            case R.id.rb_gouwuche:
                switchFragment(2);
                break;
            case R.id.rb_wode:
                switchFragment(3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.startUpMsgService(this);
    }

    @Override
    public void onBackPressed() {
        _exit();
    }

    /**
     * android中的又一种监听用户点击两次退出程序
     */
    private void _exit() {
        // Example: a press at time t shows the toast and stores t; another press at t+1500
        // finishes, while one at t+2500 shows the toast again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
