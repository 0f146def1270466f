/*
 * Shows the user's orders in four tabs, each an OrderListFragment given an order state, with a
 * back button that closes the screen. start passes the initial tab index in the intent. initData
 * builds the tab titles and fragments in matching order and reads that index, and initView
 * installs the pager adapter, links the tab strip and selects the tab. initView uses the lists and
 * index that initData fills, so initData must run first.
 */
package com.bravonia.ec.mvp.order;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.base.BaseViewPagerAdapter;
import com.bravonia.ec.view.PagerSlidingTab;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.pagerTab)
    PagerSlidingTab mPagerTab;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;

    private List<String> tabs = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    private int mIndex;

    /**
     * Index 0 is the all-orders tab, 1 awaiting payment, 2 awaiting delivery and 3 received;
     * larger values are lowered in initView.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initData() {
        tabs.add("全部");
        tabs.add("待付款");
        tabs.add("待发货");
        tabs.add("已收货");


        // The first tab passes a null state instead of a filter, and each fragment's position must
        // match the title added at the same position above.
        mFragments.add(OrderListFragment.getInstance(null));
        mFragments.add(OrderListFragment.getInstance(OrderContract.WAITPAY));
        mFragments.add(OrderListFragment.getInstance(OrderContract.WAITDELI));
        mFragments.add(OrderListFragment.getInstance(OrderContract.SUCCE));

        mIndex = getIntent().getIntExtra("index", 0);

    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的订单");
        mViewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), tabs, mFragments));
        // A limit equal to the tab count keeps every tab's fragment alive, so switching tabs does
        // not rebuild them.
        mViewPager.setOffscreenPageLimit(tabs.size());
        mPagerTab.setViewPager(mViewPager);

        if (mIndex > tabs.size()) {
            mIndex = tabs.size();
        }

        mViewPager.setCurrentItem(mIndex, false);

    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
