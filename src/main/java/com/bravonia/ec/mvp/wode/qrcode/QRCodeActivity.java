/*
 * Shows the member's QR code screen: name, phone, rounded avatar and a 420 by 420 pixel code built
 * from the member's recommendation URL. start packs the member into the intent, initData reads it
 * back, and initView fills the views from it, so initView relies on initData having run first. The
 * bitmap kept in mImage is written to external storage by a long press on the code or just before
 * sharing, and the share sheet is handed the written file's path.
 */
package com.bravonia.ec.mvp.wode.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.mvp.wode.MemberInfo;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.utils.ToastUtils;

import java.io.IOException;

public class QRCodeActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.phone)
    TextView mPhone;
    @Bind(R.id.qrcode)
    ImageView mQrcode;
    @Bind(R.id.save)
    TextView mSave;
    @Bind(R.id.iv_headImg)
    ImageView mIvHeadImg;
    @Bind(R.id.share)
    TextView mShare;

    private Bitmap mImage;
    private String mFilePath;
    private MemberInfo.ObjBean mMembInfo;

    /**
     * initData reads this same "membInfo" key back with getParcelableExtra, so the two keys must
     * stay identical.
     */
    public static void start(Context context, MemberInfo.ObjBean membInfo) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("membInfo", membInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initData() {
        mMembInfo = getIntent().getParcelableExtra("membInfo");
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的二维码");
        mName.setText(mMembInfo.nickname);
        mPhone.setText(mMembInfo.phone);
        ImageLoader.loaderRounded(mMembInfo.imgHead, R.drawable.user_defult_headview3, R.drawable.user_defult_headview3,
                mIvHeadImg);
        // Kept in a field so that saveImg can later write this same bitmap to disk.
        mImage = CodeUtils.createImage(mMembInfo.recomURL, 420, 420, null);
        mQrcode.setImageBitmap(mImage);
        mQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                saveImg(true);
                // Returning true consumes the long press, so no ordinary click is delivered
                // afterwards.
                return true;
            }
        });
    }

    /**
     * disPlayToast is true for the long-press save and false on the share path, which needs only
     * the file. Every call overwrites the same QRImage.jpg under the external storage root, and
     * mFilePath is assigned only while storage is mounted.
     */
    private void saveImg(boolean disPlayToast) {
        if (isMountedSDCard()) {
            try {
                mFilePath = Environment.getExternalStorageDirectory() + "/EC/QRImage.jpg";
                CodeUtils.saveAsJPEG(mImage, mFilePath);
                if (disPlayToast) {
                    ToastUtils.showToast("保存成功");
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (disPlayToast) {
                    ToastUtils.showToast("保存失败");
                }
            }
        } else {
            if (disPlayToast) {
                ToastUtils.showToast("SD卡不存在");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.share:
                // The file is written first and without a toast, because the share sheet takes the
                // image by the path in mFilePath rather than as a bitmap.
                saveImg(false);
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                oks.setImagePath(mFilePath);
                oks.show(this);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when the storage state equals MEDIA_MOUNTED; read-only or absent storage
     * counts as not mounted.
     */
    public boolean isMountedSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
