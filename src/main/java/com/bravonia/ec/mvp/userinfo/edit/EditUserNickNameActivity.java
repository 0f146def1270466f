/*
 * Edits the member nickname. The current nickname arrives in the "nickName" extra and fills the
 * edit field. Save sends the trimmed text through MemberModel.membEdit with this activity as the
 * result listener. On success it toasts, posts a BaseEvent tagged REFRESH_MEMBER_NICKNAME that
 * carries the new name for the profile screen, and finishes. An empty-result reply shows its
 * message.
 */
package com.bravonia.ec.mvp.userinfo.edit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.wode.MemberModel;
import com.bravonia.ec.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class EditUserNickNameActivity extends BaseActivity implements BaseDataListener {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_save)
    TextView mTvSave;

    /**
     * initData replaces this with the extra, which is null when absent, and setText(null) then
     * shows an empty field. A save replaces it with the nickname sent.
     */
    private String mNickName = "";
    private MemberModel mMemberModel;
    @Bind(R.id.ed_nickName)
    EditText mEdNickName;

    public static void start(Context context, String nickName) {
        Intent intent = new Intent(context, EditUserNickNameActivity.class);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_nick_name;
    }

    @Override
    protected void initData() {
        mNickName = getIntent().getStringExtra("nickName");
    }

    @Override
    protected void initView() {
        mTvTitle.setText("修改昵称");
        mTvSave.setText("保存");
        mEdNickName.setText(mNickName);
        mMemberModel = new MemberModel();
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Checks the trimmed text, so input of only spaces such as "  " counts as empty
                // and nothing is sent.
                if (TextUtils.isEmpty(getNickName())){
                    ToastUtils.showToast("昵称不能为空!");
                } else {
                    // The reply comes back through onSuccess, onFail or onnEmpty on this activity.
                    mNickName = getNickName();
                    mMemberModel.membEdit(null, mNickName, this);
                }
                break;
        }
    }

    /**
     * Trims both ends, so " Tom " is validated, sent and posted as "Tom".
     */
    private String getNickName(){
        return mEdNickName.getText().toString().trim();
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showToast("修改成功!");
        // The event carries the nickname that was sent, whatever the field holds now.
        EventBus.getDefault().post(new BaseEvent(mNickName, BaseEvent.REFRESH_MEMBER_NICKNAME));
        finish();
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onnEmpty(String errmsg) {
        ToastUtils.showToast(errmsg);
    }
}
