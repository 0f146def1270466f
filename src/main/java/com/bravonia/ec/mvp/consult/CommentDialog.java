/*
 * Bottom dialog for commenting on one ask with text plus up to nine images, shown in a four-column
 * grid. Gallery picks come back through onActivityResult, replace selectList and refresh the grid;
 * tapping a grid item previews it as an image, a video or audio. On send, non-empty text goes to
 * the registered listener together with the ask id and the compressed image files, and the dialog
 * closes. The ask id travels in the arguments bundle set by getInstance.
 */
package com.bravonia.ec.mvp.consult;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravonia.ec.R;
import com.bravonia.ec.utils.ToastUtils;
import com.bravonia.ec.view.powerfulrecyclerview.PowerfulRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommentDialog extends DialogFragment {

    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_send)
    TextView mTvSend;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.recyclerView)
    PowerfulRecyclerView mRecyclerView;

    private GridImageAdapter mGridImageAdapter;
    /**
     * Holds the current picks; each gallery result replaces it entirely, and it is passed back as
     * the preselection when the gallery opens again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the grid (setSelectMax) and the gallery (maxSelectNum).
     */
    private int maxSelectNum = 9;
    /**
     * Starts at 0 and keeps the ask id of the last build, so a reused instance can tell that it is
     * now showing for a different ask.
     */
    private int mAsksId;
    private onCommentListenner mListenner;

    // 获取实例
    public static CommentDialog getInstance(int asksId) {
        CommentDialog commentDialog = new CommentDialog();
        Bundle bundle = new Bundle();
        // The id is kept in the arguments so it survives the fragment being recreated; initViews
        // reads it back.
        bundle.putInt("asksId", asksId);
        commentDialog.setArguments(bundle);
        return commentDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is set on the Dialog itself rather than in onCreateView, so ButterKnife.bind
        // and initViews have to follow setContentView here.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.getWindow().setWindowAnimations(R.style.dialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);   // 去掉标题栏
        dialog.setContentView(R.layout.fragment_comment_dialog);// 设置dialog的自定义布局
        dialog.setCanceledOnTouchOutside(false); // 点击空白区域是否取消

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ButterKnife.bind(this, dialog);

        initViews();

        return dialog;
    }

    private void initViews() {
        int asksId = getArguments().getInt("asksId");
        // Draft text and picks survive only while the ask id is unchanged: a stored id of 5 and an
        // argument of 7 clear both.
        if(mAsksId != asksId) {
            selectList.clear();
            mEtContent.setText("");
        }
        mAsksId = asksId;

        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(),
                4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mGridImageAdapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        // The adapter shares the selectList object, so a new list from onActivityResult has to be
        // handed over again with setList.
        mGridImageAdapter.setList(selectList);
        mGridImageAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getPictureType();
                // The stored MIME type maps to image, video or audio; any other value falls
                // through the switch and nothing opens.
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_IMAGE:
                        // 预览图片
                        PictureSelector.create(CommentDialog.this).externalPicturePreview(position, selectList);
                        break;
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(CommentDialog.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(CommentDialog.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_send, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Empty or whitespace-only text shows a toast and keeps the dialog open; valid
                // text closes it whether or not a listener is set.
                if(checkPramars()) {
                    if(mListenner != null) {
                        mListenner.onCommentData(mAsksId, getContent(), getContentImgs());
                    }
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * The listener is not kept in the arguments, so a recreated dialog has none until this is
     * called again.
     */
    public void setCommentListenner(onCommentListenner listenner) {
        this.mListenner = listenner;
    }

    /**
     * As a field initialiser this exists before onCreateDialog runs, so initViews hands the
     * adapter a ready listener. It opens a multi-select image gallery with camera, GIFs and
     * compression on, allows 1 to maxSelectNum picks, preselects the current selectList, and
     * returns with CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 多图选择
            PictureSelector.create(CommentDialog.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .previewEggs(true)
                    .hideBottomControls(true)
                    .isGif(true)
                    .selectionMedia(selectList)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    // 评论
    public interface onCommentListenner {
        void onCommentData(int asksId, String content, List<File> imgs);
    }

    // 评论内容
    private String getContent() {
        return mEtContent.getText().toString().trim();
    }

    // 评论上传的图片
    private List<File> getContentImgs() {
        // Uses each pick's compressed path, which the gallery fills because compression is on;
        // with no picks the result is an empty list.
        List<File> files = new ArrayList<>();
        for(LocalMedia localMedia : selectList) {
            files.add(new File(localMedia.getCompressPath()));
        }
        return files;
    }

    // 验证参数
    private boolean checkPramars() {
        if(TextUtils.isEmpty(getContent())) {
            ToastUtils.showToast("评论内容不能为空~");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the selection as it was; only a CHOOSE_REQUEST result replaces
        // selectList and re-points the adapter at the new list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    mGridImageAdapter.setList(selectList);
                    mGridImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
