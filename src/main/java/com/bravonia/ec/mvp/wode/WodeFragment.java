/*
 * Shows the member's page. The fragment asks MemberPresenter for member info and shows a loading
 * state meanwhile, then fills in the name, phone, avatar and balances, or shows a retry state on
 * failure. The latest ObjBean is kept so that taps on the profile, balance and referral entries
 * can pass it on; those entries do nothing until the first load succeeds. An EventBus
 * subscription, held between onCreateView and onDestroyView, patches the nickname and avatar when
 * events report a change.
 */
package com.bravonia.ec.mvp.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseFragment;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.order.OrderListActivity;
import com.bravonia.ec.mvp.sale.AfterSaleActivity;
import com.bravonia.ec.mvp.setting.SettingActivity;
import com.bravonia.ec.mvp.userinfo.edit.EditUserInfoActivity;
import com.bravonia.ec.mvp.wode.collect.CollectActivity;
import com.bravonia.ec.mvp.wode.hongbjifen.AmountLogsActivity;
import com.bravonia.ec.mvp.wode.message.MessageActivity;
import com.bravonia.ec.mvp.wode.qrcode.QRCodeActivity;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.stateview.StateView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WodeFragment extends BaseFragment<MemberPresenter> implements MemberContract.IMemberView {
    @Bind(R.id.iv_shezhi)
    ImageView mIvShezhi;
    @Bind(R.id.iv_userImg)
    ImageView mIvUserImg;
    @Bind(R.id.tv_userName)
    TextView mTvUserName;
    @Bind(R.id.tv_userPhome)
    TextView mTvUserPhome;
    @Bind(R.id.tv_allOrder)
    TextView mTvAllOrder;
    @Bind(R.id.rl_daifuk)
    AutoRelativeLayout mRlDaifuk;
    @Bind(R.id.rl_daifahuo)
    AutoRelativeLayout mRlDaifahuo;
    @Bind(R.id.rl_yifahuo)
    AutoRelativeLayout mRlYifahuo;
    @Bind(R.id.rl_tuihuan)
    AutoRelativeLayout mRlTuihuan;
    @Bind(R.id.tv_hongbao)
    TextView mTvHongbao;
    @Bind(R.id.ll_hongbao)
    AutoLinearLayout mLlHongbao;
    @Bind(R.id.tv_jifen)
    TextView mTvJifen;
    @Bind(R.id.ll_jifen)
    AutoLinearLayout mLlJifen;
    @Bind(R.id.tv_huiyuanjifen)
    TextView mTvHuiyuanjifen;
    @Bind(R.id.ll_huiyuanjifen)
    AutoLinearLayout mLlHuiyuanjifen;
    @Bind(R.id.ll_shoucang)
    AutoLinearLayout mLlShoucang;
    @Bind(R.id.ll_xiaoxi)
    AutoLinearLayout mLlXiaoxi;
    @Bind(R.id.ll_tuijian)
    AutoLinearLayout mLlTuijian;
    /**
     * The last member info received. It stays null until the first onSuccess, and onEvent may
     * update its imgHead in place.
     */
    private MemberInfo.ObjBean membInfo;
    @Bind(R.id.ll_rootView)
    AutoLinearLayout mLlRootView;
    private StateView mStateView;

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_wode_view;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // mLlRootView must already be bound before this call; the loading, content and retry
        // states all go through this one StateView.
        mStateView = StateView.inject(mLlRootView);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Retry simply repeats loadData, which shows the loading state again and requests the info
        // again.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // The loading state is shown before the request, so any callback, even an immediate one,
        // replaces it with content or retry.
        mStateView.showLoading();
        mPresenter.loadMembInfo();
    }

    /**
     * Each time the fragment becomes visible again, it rebuilds the presenter if it is missing and
     * reloads, so the shown data is refreshed on every return.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Logger.d("不可见");
        } else {
            if (mPresenter == null) {
                mPresenter = createPresenter();
            }
            loadData();
        }
    }


    @OnClick({R.id.iv_shezhi, R.id.rl_user, R.id.tv_allOrder,
            R.id.rl_daifuk,
            R.id.rl_daifahuo,
            R.id.rl_yifahuo,
            R.id.rl_tuihuan,
            R.id.ll_hongbao,
            R.id.ll_jifen,
            R.id.ll_huiyuanjifen,
            R.id.ll_shoucang,
            R.id.ll_xiaoxi,
            R.id.ll_tuijian})

    public void onClick(View view) {
        // Each id maps to a destination; the order list gets a number: tv_allOrder 0, rl_daifuk 1,
        // rl_daifahuo 2, rl_yifahuo 3.
        switch (view.getId()) {
            case R.id.iv_shezhi:
                SettingActivity.start(getContext());

                break;
            case R.id.rl_user:

                // Entries that pass member data are ignored until membInfo exists, so a tap during
                // the first load does nothing.
                if (membInfo != null) {
                    EditUserInfoActivity.start(getContext(), membInfo);
                }
                break;
            case R.id.tv_allOrder:
                OrderListActivity.start(getContext(), 0);
                break;
            case R.id.rl_daifuk:
                OrderListActivity.start(getContext(), 1);
                break;
            case R.id.rl_daifahuo:
                OrderListActivity.start(getContext(), 2);
                break;
            case R.id.rl_yifahuo:
                OrderListActivity.start(getContext(), 3);
                break;
            case R.id.rl_tuihuan:
                AfterSaleActivity.start(getContext());
                break;

            case R.id.ll_hongbao:
                if (membInfo != null) {
                    // The two balance rows open the same activity, told apart by the key string
                    // and passed the matching balance.
                    AmountLogsActivity.start(getContext(), "hongb", membInfo.amountHongb);
                }
                break;
            case R.id.ll_jifen:
                if (membInfo != null) {
                    AmountLogsActivity.start(getContext(), "jifen", membInfo.amountJifen);
                }
                break;
            case R.id.ll_huiyuanjifen:
                // This row opens nothing; it only shows a fixed toast.
                ToastUtils.showToast("暂未开放");
                break;
            case R.id.ll_shoucang:
                CollectActivity.start(getContext());
                break;
            case R.id.ll_xiaoxi:
                MessageActivity.start(getContext());
                break;
            case R.id.ll_tuijian:
                if (membInfo!=null){
                    QRCodeActivity.start(getContext(), membInfo);

                }
                break;
        }
    }


    @Override
    public void onSuccess(MemberInfo.ObjBean objBean) {
        mStateView.showContent();
        membInfo = objBean;

        mTvUserName.setText(objBean.nickname);
        mTvUserPhome.setText(objBean.phone);
        ImageLoader.loaderRounded(objBean.imgHead, R.drawable.user_defult_headview3, R.drawable.user_defult_headview3, mIvUserImg);

        mTvHongbao.setText(objBean.amountHongb + "");
        mTvJifen.setText(objBean.amountJifen + "");
        mTvHuiyuanjifen.setText(objBean.amountOthjf + "");
    }

    @Override
    public void onFail(String msg) {
        // A failure shows the message as a toast plus the retry state; onnEmpty below shows retry
        // without a toast.
        ToastUtils.showToast(msg);
        mStateView.showRetry();
    }

    @Override
    public void onnEmpty(String errmsg) {
        mStateView.showRetry();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens here and unregistration in onDestroyView, so onEvent only runs
        // while its views exist. EventBus rejects a second register of the same subscriber, so the
        // two calls must stay paired.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // Events arrive on the main thread, so the views can be updated directly. mObject must be
        // a String for both ids, or the cast throws. A nickname event changes only the label;
        // membInfo keeps the old nickname until the next load.
        if (event != null && TextUtils.equals(event.sendId, BaseEvent.REFRESH_MEMBER_NICKNAME)) {
            String nickName = (String) event.mObject;
            mTvUserName.setText(nickName);
        } else if (event != null && TextUtils.equals(event.sendId, BaseEvent.REFRESH_MEMBER_IMG)) {
            String membImg = (String) event.mObject;
            if (membInfo != null) {
                // The new avatar is also stored in membInfo, so screens opened from here get it
                // without a reload.
                membInfo.imgHead = membImg;
            }
            ImageLoader.loaderRounded(membImg, R.drawable.user_defult_headview3, R.drawable.user_defult_headview3, mIvUserImg);
        }
    }
}
