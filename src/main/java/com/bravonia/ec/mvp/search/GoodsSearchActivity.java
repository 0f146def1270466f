/*
 * A search screen that shows the keyword in an edit field and hosts a GoodsSearchFragment that
 * lists the results. The keyword arrives as the "searchName" extra, is read in initData, and is
 * shown and used to create the fragment in initView. Pressing Enter in the field reruns the search
 * in that fragment with the typed text.
 */
package com.bravonia.ec.mvp.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.utils.ToastUtils;

public class GoodsSearchActivity extends BaseActivity {


    /**
     * Callers open the screen here, so the extra key matches the one initData reads.
     */
    public static void start(Context context, String searchName) {
        Intent intent = new Intent(context, GoodsSearchActivity.class);
        intent.putExtra("searchName", searchName);
        context.startActivity(intent);
    }

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ed_sous_text)
    EditText mEdSousText;
    @Bind(R.id.iv_xiaoxi)
    ImageView mIvXiaoxi;
    @Bind(R.id.iv_xiaoxi_red)
    ImageView mIvXiaoxiRed;
    private String mSearchName;
    private GoodsSearchFragment mFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search2;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mSearchName = intent.getStringExtra("searchName");
    }

    @Override
    protected void initView() {

        mEdSousText.setText(mSearchName);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change, the fragment manager already holds the earlier fragment in
        // fl_content, so that fragment is reused instead of a second one being added. A new
        // fragment is built only when none is found.
        mFragment = (GoodsSearchFragment) fragmentManager.findFragmentById(R.id.fl_content);
        if (mFragment == null) {
            mFragment = GoodsSearchFragment.getInstance(mSearchName);
            fragmentManager.beginTransaction().add(R.id.fl_content, mFragment).commit();
        }

        mEdSousText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键 66, once per press (key down)
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    // The keyboard is hidden before the keyword is read, whether or not the search
                    // runs.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String keyword = mEdSousText.getText().toString().trim();
                    // A blank or whitespace-only entry only shows a toast. Otherwise the search
                    // restarts with sort type 1 and mode true, the same values the fragment uses
                    // for its own refresh.
                    if (!TextUtils.isEmpty(keyword)) {
                        //刷新
                        mFragment.refresh(keyword, 1, true);
                    } else {
                        ToastUtils.showToast("输入框为空，请输入");
                    }

                }
                // Returning false leaves the key event unconsumed, so the edit field still handles
                // it.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_xiaoxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_xiaoxi:

                ToastUtils.showToast("消息");
                break;
        }
    }
}
