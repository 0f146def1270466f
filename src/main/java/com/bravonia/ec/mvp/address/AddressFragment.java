/*
 * Lists the user's addresses inside AddressActivity, loading them once through AddressPresenter
 * with no paging. In pick mode a tapped row is posted as a SEND_ADDRESS BaseEvent and the activity
 * closes. In either mode the row controls set the default address, open the editor or delete. A
 * REFRESH_ADDRESS_LIST string on EventBus reloads the list while the view exists. Results reach
 * the screen through the BaseDataListener callbacks, which switch the StateView between content
 * and retry.
 */
package com.bravonia.ec.mvp.address;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseListFragment;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.global.MyApplication;
import com.bravonia.ec.mvp.address.add.EditAddressActivity;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressFragment extends BaseListFragment<AddressListInfo.ListBean, AddressPresenter> implements AddressContract.IAddressView {

    @Bind(R.id.tv_add)
    TextView mTvAdd;
    @Bind(R.id.fl_rootView)
    AutoFrameLayout mFlRootView;
    private boolean mIsSelect;

    /**
     * Use this factory. initData reads isSelect from these arguments and would get no bundle if
     * the fragment were built with the plain constructor.
     */
    public static Fragment getInstance(boolean isSelect) {
        AddressFragment fragment = new AddressFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect", isSelect);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnable() {
        // All addresses come from one query, so loadMoreData is left empty.
        return false;
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }


    @Override
    protected View getContentView() {
        // recyclerView is looked up by hand because it is not a @Bind field here.
        View contentView = View.inflate(MyApplication.context, R.layout.fragment_address_list, null);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        ButterKnife.bind(this, contentView);
        AutoUtils.auto(contentView);
        // Needs mFlRootView, which ButterKnife.bind above has just set.
        mStateView = StateView.inject(mFlRootView);
        return contentView;
    }

    @Override
    protected void initData() {
        mIsSelect = getArguments().getBoolean("isSelect", false);
    }

    @Override
    protected BaseQuickAdapter<AddressListInfo.ListBean, BaseViewHolder> createBaseQuickAdapter() {
        return new AddressAdapter(null);
    }

    @Override
    protected void refresh() {
        mPresenter.queryAllAddress();
    }

    @Override
    protected void loadMoreData(List<AddressListInfo.ListBean> data) {

    }

    @OnClick(R.id.tv_add)
    public void onClick() {
        // Passes no address to the editor.
        EditAddressActivity.start(getContext(), null);
    }

    @Override
    public void onSuccess(List<AddressListInfo.ListBean> data) {
        mStateView.showContent();
        setNewData(data);
    }

    @Override
    public void onFail(String msg) {
        // The retry view is shown, but the message is not.
        mStateView.showRetry();
    }

    @Override
    public void onnEmpty(String msg) {
        mStateView.showContent();
        loadDataEnd();
        // Clears rows left over from an earlier load.
        mBaseQuickAdapter.setNewData(null);
        ToastUtils.showToast("没有数据");
    }

    @Override
    protected void onItemClick(View view, int position, AddressListInfo.ListBean entity) {
        // Outside pick mode a row tap does nothing.
        if (mIsSelect) {
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.sendId = BaseEvent.SEND_ADDRESS;
            baseEvent.mObject = entity;
            EventBus.getDefault().post(baseEvent);
            getActivity().finish();
        }

    }

    @Override
    protected void onItemChildClick(View view, int position, AddressListInfo.ListBean entity) {
        switch (view.getId()) {
            case R.id.iv_moren:
                // Sends the row's own id and fields back with isDefault set to true.
                mPresenter.addAddress(entity.id, true, entity.name, entity.phone, entity.prov, entity.city, entity.area, entity.street, entity.address);
                break;
            case R.id.tv_edt:
                EditAddressActivity.start(getContext(), entity);
                break;
            case R.id.tv_del:
                mPresenter.deleteAddress(entity.id);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives plain String posts, delivered on the main thread; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if (TextUtils.equals(msg, BaseEvent.REFRESH_ADDRESS_LIST)) {
            refresh();
        }
    }
}
