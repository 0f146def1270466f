/*
 * Lets the user replace their avatar. It shows the current image passed in by the launcher, opens
 * a picker for one cropped and compressed image, previews it, and on save uploads the file and
 * passes the returned path to the member edit call. mSelectList is the state these steps share:
 * onActivityResult fills it, and getImgFiles turns it into files for the save check and the
 * upload. A loading dialog covers both network calls. On success an event carries the new image
 * URL and the screen closes.
 */
package com.bravonia.ec.mvp.userinfo.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravonia.ec.R;
import com.bravonia.ec.base.BaseActivity;
import com.bravonia.ec.base.BaseDataListener;
import com.bravonia.ec.global.BaseEvent;
import com.bravonia.ec.mvp.wode.MemberModel;
import com.bravonia.ec.net.FileUploadInfo;
import com.bravonia.ec.net.FileUploadUtil;
import com.bravonia.ec.utils.ImageLoader;
import com.bravonia.ec.utils.PictureSelectorUtil;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditUserImgActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_save)
    TextView mTvSave;
    @Bind(R.id.iv_headImg)
    ImageView mIvHeadImg;
    @Bind(R.id.tv_form_photo)
    TextView mTvFormPhoto;
    private List<LocalMedia> mSelectList;
    /**
     * Reused list: getImgFiles clears and refills it on every call, so callers always get this
     * same instance back.
     */
    private List<File>       mFiles   = new ArrayList<>();
    /**
     * showLoading replaces this for each upload. It is null until the first save, which is why
     * hideDialog checks it.
     */
    private LoadingDialog    mDialog;

    /**
     * The current image travels as the "img" extra, and initData reads it back under the same key.
     */
    public static void start(Context context,String img) {
        Intent intent = new Intent(context, EditUserImgActivity.class);
        intent.putExtra("img",img);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_img;
    }

    @Override
    protected void initData() {
        String img = getIntent().getStringExtra("img");
        // The default head drawable is passed as both the placeholder and the error image.
        ImageLoader.glideLoader(img, R.drawable.user_defult_headview, R.drawable.user_defult_headview, mIvHeadImg);
    }

    @Override
    protected void initView() {

    }

    /**
     * Maps each picked item to a File, using the compressed path when compression ran and the
     * original path otherwise. Example: one picked image with isCompressed true gives a list of
     * one file at its compress path. If nothing has been picked, mSelectList is null and the empty
     * list comes back, which the save click uses to refuse.
     */
    private List<File> getImgFiles() {
        mFiles.clear();
        if (mSelectList != null) {
            for (LocalMedia image : mSelectList) {
                File file;
                // This uses the same compressed-or-original choice as the preview in
                // onActivityResult, so the file uploaded is the one the user saw.
                if (image.isCompressed()) {
                    file = new File(image.getCompressPath());
                } else {
                    file = new File(image.getPath());
                }
                mFiles.add(file);
            }
        }
        return mFiles;
    }

    /**
     * Single selection with crop and compress. The request code must match the case in
     * onActivityResult.
     */
    public  void initImagePicker() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath") // 自定义拍照保存路径
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .compressSavePath(PictureSelectorUtil.getPhotoCacheDir(mContext).getAbsolutePath())//压缩图片保存地址
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick skips this block and leaves both mSelectList and the preview unchanged.
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    // The new result replaces any earlier pick before the emptiness check. An
                    // empty result keeps the old preview but leaves an empty list, so a later save
                    // is refused.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    if(mSelectList==null || mSelectList.size()<=0) return;
                    // Only the first item is used, which matches the single selection mode set in
                    // initImagePicker.
                    LocalMedia localMedia = mSelectList.get(0);
                    if (localMedia.isCompressed()) {
                        ImageLoader.glideLoader(localMedia.getCompressPath(), R.drawable.user_defult_headview, R.drawable.user_defult_headview, mIvHeadImg);
                    } else {
                        ImageLoader.glideLoader(localMedia.getPath(), R.drawable.user_defult_headview, R.drawable.user_defult_headview, mIvHeadImg);
                    }
                    break;
                default:
                    break;
            }
        }
    }



    @OnClick({R.id.tv_form_photo, R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_form_photo:
                initImagePicker();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:

                // getImgFiles rebuilds the list here and again inside upLoadImg; both calls read
                // the same mSelectList, so they agree.
                if(getImgFiles().isEmpty()){
                    ToastUtils.showToast("请先选择图片");
                    return;
                }
                upLoadImg();

                break;
            default:
                break;
        }
    }

    private void showLoading() {
        // A new dialog is made on each call, and the field tracks only the latest one.
        mDialog = new LoadingDialog(this, R.style.LoadingDialog);
        mDialog.show();
    }

    private void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void upLoadImg() {
        showLoading();
        // On success the dialog stays up until uploadMembImg's edit call answers; only the failure
        // and empty callbacks here hide it.
        FileUploadUtil.upLoadImg(getImgFiles(), "membinfo", new BaseDataListener<List<FileUploadInfo.ImgsBean>>() {
            @Override
            public void onSuccess(List<FileUploadInfo.ImgsBean> data) {
                MemberModel memberModel = new MemberModel();
                // A fresh MemberModel is made for each successful upload.
                uploadMembImg(data,memberModel);
            }

            @Override
            public void onFail(String msg) {
                hideDialog();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onnEmpty(String errmsg) {
                hideDialog();
                ToastUtils.showToast(errmsg);
            }
        });
    }

    private void uploadMembImg(List<FileUploadInfo.ImgsBean> data, MemberModel memberModel) {
        // data must hold at least one entry, since get(0) throws on an empty list. The entry's
        // imgPath goes to membEdit and its imgURL goes into the refresh event.
        final FileUploadInfo.ImgsBean imgsBean = data.get(0);
        memberModel.membEdit(imgsBean.imgPath, null, new BaseDataListener() {
            @Override
            public void onSuccess(Object data) {
                hideDialog();
                ToastUtils.showToast("修改成功!");
                // The event is posted before finish, so subscribers to REFRESH_MEMBER_IMG get the
                // new image URL while this screen closes.
                EventBus.getDefault().post(new BaseEvent(imgsBean.imgURL,BaseEvent.REFRESH_MEMBER_IMG));
                finish();
            }

            @Override
            public void onFail(String msg) {
                hideDialog();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onnEmpty(String errmsg) {
                // Unlike onFail, an empty answer only hides the dialog: it shows no toast and
                // leaves the screen open.
                hideDialog();
            }
        });
    }
}
