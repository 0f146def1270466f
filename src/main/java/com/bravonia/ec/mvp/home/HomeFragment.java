/*
 * Home screen that builds its tab pager from server data. BaseFragment hooks supply the layout and
 * a HomePresenter, and loadData asks the presenter for tags with prefix "FRAME". The answer
 * arrives in onSuccess, which turns the subs of the first returned entry into tabs, each backed by
 * a SubjectFragment. Between onCreateView and onDestroyView the fragment listens on EventBus, and
 * a new-message event shows the red dot. Tapping the message icon hides the dot before opening
 * MessageActivity.
 */
package com.bravonia.ec.mvp.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseFragment;
import com.bravonia.ec.base.BaseViewPagerAdapter;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.home.subject.SubjectFragment;
import com.bravonia.ec.mvp.home.subject.SubjectInfo;
import com.bravonia.ec.mvp.search.HisSearchActivity;
import com.bravonia.ec.mvp.wode.message.MessageActivity;
import com.bravonia.ec.view.PagerSlidingTab;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.IHomeView {
    @Bind(R.id.tv_sous_text)
    TextView mTvSousText;
    @Bind(R.id.iv_xiaoxi)
    ImageView mIvXiaoxi;
    @Bind(R.id.iv_xiaoxi_red)
    ImageView mIvXiaoxiRed;
    @Bind(R.id.pagerTab)
    PagerSlidingTab mPagerTab;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Entry i of tabs titles the page at index i of mFragments, and the adapter receives both
     * lists together, so they must grow in step.
     */
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home_view;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    protected void loadData() {
        // The presenter passes "FRAME" and the false debug flag straight on to SubjectModel's
        // queryPageInfo.
        mPresenter.loadHomeTags("FRAME", false);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_xiaoxi, R.id.tv_sous_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_xiaoxi:
                mIvXiaoxiRed.setVisibility(View.GONE);
                MessageActivity.start(getContext());
                break;
            case R.id.tv_sous_text:
                // The search screen receives whatever text the search box currently shows as its
                // hint.
                String hintText = mTvSousText.getText().toString();
                HisSearchActivity.start(getContext(), hintText);
                break;
        }
    }

    @Override
    public void onSuccess(List<SubjectInfo.ListBean> data) {
        // Only the first entry is read, and get(0) runs before any check, so data must hold at
        // least one element.
        SubjectInfo.ListBean listBean = data.get(0);
        if (listBean != null && listBean.subs != null && listBean.subs.size() > 0) {
            for (SubjectInfo.ListBean.SubsBean item : listBean.subs) {
                tabs.add(item.name);
                // Each sub yields one tab title and one SubjectFragment built from that sub's
                // fn_id.
                mFragments.add(SubjectFragment.getInstance(item.fn_id));
            }
            BaseViewPagerAdapter channelAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), tabs, mFragments);
            mViewPager.setAdapter(channelAdapter);
            // A limit equal to the tab count keeps every tab's fragment alive on both sides of the
            // current page, so switching tabs does not rebuild pages; with 5 tabs, up to 5
            // neighbours on each side are kept.
            mViewPager.setOffscreenPageLimit(tabs.size());
            mPagerTab.setViewPager(mViewPager);
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onnEmpty(String errorMsg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView limits onEvent to the span in which
        // the bound views exist.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivery on the main thread allows the visibility change below; events with any other sendId
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        if (TextUtils.equals(baseEvent.sendId, BaseEvent.SEND_NEW_MSG)) {
            mIvXiaoxiRed.setVisibility(View.VISIBLE);
        }
    }
}
