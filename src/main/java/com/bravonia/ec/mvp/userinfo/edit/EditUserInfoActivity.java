/*
 * Shows the member profile passed in as a MemberInfo.ObjBean: the title, nickname, phone, rounded
 * avatar and a VIP or regular member label. Taps on the avatar row or the nickname open the
 * matching editor with the current value, and the back icon finishes the screen. The activity
 * stays registered on the default EventBus from onCreate to onDestroy. Events tagged
 * REFRESH_MEMBER_NICKNAME or REFRESH_MEMBER_IMG update the shown nickname or reload the avatar, so
 * edits made in the editors appear here on return.
 */
package com.bravonia.ec.mvp.userinfo.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseMvpActivity;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.wode.MemberInfo;
import com.bravonia.ec.utils.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditUserInfoActivity extends BaseMvpActivity<EditUserInfoPresenter> implements EditUserInfoContract.IEditUserInfoView {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_userImg)
    ImageView mIvUserImg;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_nickname)
    TextView mTvNickname;
    @Bind(R.id.ll_membImg)
    AutoLinearLayout mLlMembImg;
    @Bind(R.id.tv_leve)
    TextView mTvLeve;
    private MemberInfo.ObjBean mMembInfo;


    /**
     * Puts the member into the "membInfo" extra that initView reads back with getParcelableExtra,
     * so ObjBean travels as a Parcelable.
     */
    public static void start(Context context, MemberInfo.ObjBean membInfo) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        intent.putExtra("membInfo", membInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("个人资料");
        // Opening this screen without the "membInfo" extra leaves this null and the next line
        // throws, so start is the way to launch it.
        mMembInfo = getIntent().getParcelableExtra("membInfo");
        mTvNickname.setText(mMembInfo.nickname);
        mTvPhone.setText(mMembInfo.phone);
        ImageLoader.loaderRounded(mMembInfo.imgHead, R.drawable.user_defult_headview3, R.drawable.user_defult_headview3, mIvUserImg);
        // isvip picks the label: true shows the VIP text, false the regular-member text.
        if (mMembInfo.isvip){
            mTvLeve.setText("VIP会员");

        } else {
            mTvLeve.setText("普通会员");
        }
    }

    @Override
    protected EditUserInfoPresenter createPresenter() {
        return new EditUserInfoPresenter(EditUserInfoActivity.this);
    }


    /**
     * The generated ViewBinder wires exactly these three ids to this method through debouncing
     * listeners, and any other id falls through the switch with no effect.
     */
    @OnClick({R.id.ll_membImg, R.id.tv_nickname, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_membImg:
                // 更换头像
                EditUserImgActivity.start(mContext, mMembInfo.imgHead);
                break;
            case R.id.tv_nickname:
                // 更换昵称
                EditUserNickNameActivity.start(mContext, mMembInfo.nickname);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it the default bus would keep this
        // activity and deliver events to it after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode runs the view updates on the UI thread whatever thread posts. mObject is cast to
     * String, so senders of these two tags must post a String, and events with other tags or null
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event != null && TextUtils.equals(event.sendId, BaseEvent.REFRESH_MEMBER_NICKNAME)) {
            String nickName = (String) event.mObject;
            mMembInfo.nickname = nickName;
            mTvNickname.setText(nickName);
        } else if (event != null && TextUtils.equals(event.sendId, BaseEvent.REFRESH_MEMBER_IMG)) {
            String membImg = (String) event.mObject;
            mMembInfo.imgHead = membImg;
            ImageLoader.loaderRounded(membImg, R.drawable.user_defult_headview3, R.drawable.user_defult_headview3, mIvUserImg);
        }
    }
}
