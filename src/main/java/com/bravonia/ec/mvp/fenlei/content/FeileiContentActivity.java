/*
 * Screen that shows the goods of one category. start packs an id, a title and an image URL into an
 * Intent. initData rebuilds a FenleiInfo.ListBean from those extras. initView shows the title and
 * places a FenLeiContentFragment for that bean into fl_content. The back button, wired through the
 * view binder, finishes the screen.
 */
package com.bravonia.ec.mvp.fenlei.content;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.mvp.fenlei.FenleiInfo;

public class FeileiContentActivity extends BaseActivity {


    /**
     * The extra keys must match the ones read in initData. NEW_TASK lets callers start this screen
     * from a non-Activity context.
     */
    public static void start(Context context, int id, String title,String img) {
        Intent starter = new Intent(context, FeileiContentActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("title", title);
        starter.putExtra("img", img);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }


    @Bind(R.id.iv_back) ImageView mIvBack;
    @Bind(R.id.tv_title) TextView mTvTitle;

    private FenleiInfo.ListBean mListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feilei_content;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing id extra becomes -1, and that value is passed on as the category id.
        int id = intent.getIntExtra("id", -1);
        String title = intent.getStringExtra("title");
        String img = intent.getStringExtra("img");
        mListBean = new FenleiInfo.ListBean();
        mListBean.id = id;
        mListBean.title = title;
        mListBean.img1URL = img;
    }

    @Override
    protected void initView() {
        mTvTitle.setText(mListBean.title);

        FragmentManager manager = getSupportFragmentManager();
        // An existing fragment in fl_content, as after recreation, is reused so that no second
        // copy is added.
        FenLeiContentFragment fragment = (FenLeiContentFragment) manager.findFragmentById(R.id.fl_content);
        if (fragment == null) {
            // Passing true marks the fragment as the screen's only content, so it hides its header
            // image and uses FenleiContentAdapter2.
            fragment = FenLeiContentFragment.getInstance(mListBean, true);
            manager.beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
