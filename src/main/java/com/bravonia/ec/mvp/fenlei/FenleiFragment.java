/*
 * Shows the category screen: a list of categories beside a FenLeiContentFragment in fl_content
 * that shows the chosen one. loadData asks FenleiPresenter for the children of id 0, and the
 * answer comes back through the list callbacks. onNewData creates the content fragment if needed
 * and fills the adapter. Tapping a category moves the highlight and refreshes the content
 * fragment. An EventBus event lights the message dot, and a tap on the message icon clears it.
 */
package com.bravonia.ec.mvp.fenlei;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseFragment;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.fenlei.content.FenLeiContentFragment;
import com.bravonia.ec.mvp.search.HisSearchActivity;
import com.bravonia.ec.mvp.wode.message.MessageActivity;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FenleiFragment extends BaseFragment<FenleiPresenter> implements FenleiContract.IFenleiView {
    @Bind(R.id.tv_sous_text)
    TextView mTvSousText;
    @Bind(R.id.iv_xiaoxi)
    ImageView mIvXiaoxi;
    @Bind(R.id.iv_xiaoxi_red)
    ImageView mIvXiaoxiRed;
    @Bind(R.id.recyclerView)
    PowerfulRecyclerView mRecyclerView;
    private FenleiAdapter mFeileiAdapter;
    @Bind(R.id.fl_content)
    AutoFrameLayout mFlContent;
    private FenLeiContentFragment mFragment;
    @Bind(R.id.ll_rootView)
    AutoLinearLayout mLlRootView;

    @Override
    protected FenleiPresenter createPresenter() {
        return new FenleiPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_fenlei_view;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // mStateView, held by BaseFragment, wraps the root layout so that loading, empty, retry
        // and content states can replace the screen.
        mStateView = StateView.inject(mLlRootView);
        // The adapter starts with no data; onNewData supplies the list.
        mFeileiAdapter = new FenleiAdapter(null);
        mRecyclerView.setAdapter(mFeileiAdapter);
    }

    @Override
    public void initListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadData();
            }
        });
        mFeileiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row must be redrawn because both the old and the new highlighted rows
                // change. mFragment is set in onNewData, the only path that fills the adapter, so
                // a row can be clicked only after the content fragment exists.
                mFeileiAdapter.selectedPosition = position;
                mFeileiAdapter.notifyDataSetChanged();
                mFragment.refresh(mFeileiAdapter.getData().get(position));
            }
        });
    }

    @Override
    protected void loadData() {
        mStateView.showLoading();
        // Parent id 0 asks for the top-level categories.
        mPresenter.loadFeilei(0);
    }

    @OnClick({R.id.iv_xiaoxi, R.id.tv_sous_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_xiaoxi:
                // Opening the messages clears the new-message dot that onEvent showed.
                mIvXiaoxiRed.setVisibility(View.GONE);
                MessageActivity.start(getContext());
                break;
            case R.id.tv_sous_text:
                // The search screen starts with the text currently shown in the search field.
                HisSearchActivity.start(getContext(), mTvSousText.getText().toString());
                break;
        }
    }

    @Override
    public void onNewData(List<FenleiInfo.ListBean> data) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // A content fragment already attached to fl_content is reused and keeps its current
        // category. Only when none exists is one created for the first category, which FeileiModel
        // guarantees is present.
        mFragment = (FenLeiContentFragment) fragmentManager.findFragmentById(R.id.fl_content);
        if (mFragment == null) {
            mFragment = FenLeiContentFragment.getInstance(data.get(0), false);
            fragmentManager.beginTransaction().add(R.id.fl_content, mFragment).commit();
        }

        mStateView.showContent();
        mFeileiAdapter.setNewData(data);
    }

    /**
     * FeileiModel reports only new data, an empty result or a failure, so the paging callbacks
     * here receive nothing.
     */
    @Override
    public void onMoreData(List<FenleiInfo.ListBean> data) {

    }

    @Override
    public void onDataEmpty() {
        mStateView.showEmpty();
    }

    @Override
    public void onNewDataFail(String msg) {
        // A failure shows the retry view, whose click calls loadData again; the message itself is
        // not displayed.
        mStateView.showRetry();
    }

    @Override
    public void noMore() {

    }

    @Override
    public void loadMoreError(String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView limits EventBus delivery to the span
        // between creating and destroying the view.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (TextUtils.equals(event.sendId, BaseEvent.SEND_NEW_MSG)) {
            mIvXiaoxiRed.setVisibility(View.VISIBLE);
        }
    }
}
