/*
 * Stand-in for PictureSelector's (com.luck.picture.lib) PictureSelectionModel: the chained gallery
 * options. Options of the original's camera, cropper UI and animations are accepted and ignored.
 */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private int mSpanCount = 4;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mMaxSelectNum = 9;
    private int mMinSelectNum = 0;
    private boolean mGif;
    private boolean mCrop;
    private boolean mCompress;
    private String mCompressSavePath;
    private int mMinimumCompressSize = 100;
    private ArrayList<LocalMedia> mSelectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector) {
        mSelector = selector;
    }

    public PictureSelectionModel imageSpanCount(int spanCount) {
        mSpanCount = spanCount;
        return this;
    }

    /** PictureConfig.SINGLE returns on the first tap; MULTIPLE ticks up to maxSelectNum. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        mMinSelectNum = minSelectNum;
        return this;
    }

    /** Lists .gif files too. */
    public PictureSelectionModel isGif(boolean gif) {
        mGif = gif;
        return this;
    }

    /** Crops each picked image to its centre square; the crop is written as the compressed copy. */
    public PictureSelectionModel enableCrop(boolean crop) {
        mCrop = crop;
        return this;
    }

    /** Writes a smaller JPEG copy of each picked image and sets its compressPath. */
    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        mCompressSavePath = path;
        return this;
    }

    /** Files of at most this many KB keep their own path as compressPath (unless cropped). */
    public PictureSelectionModel minimumCompressSize(int kb) {
        mMinimumCompressSize = kb;
        return this;
    }

    /** Items ticked when the gallery opens. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mSelectionMedia = new ArrayList<>(selectionMedia);
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    /** Compression always runs before the gallery returns. */
    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enabled) {
        return this;
    }

    /**
     * Opens the gallery; its result arrives in the caller's onActivityResult with requestCode.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(mSelector.getActivity(), PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_SPAN, mSpanCount);
        intent.putExtra(PictureSelectorActivity.EXTRA_SINGLE, mSelectionMode == PictureConfig.SINGLE);
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, mMaxSelectNum);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN, mMinSelectNum);
        intent.putExtra(PictureSelectorActivity.EXTRA_GIF, mGif);
        intent.putExtra(PictureSelectorActivity.EXTRA_CROP, mCrop);
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, mCompress);
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS_DIR, mCompressSavePath);
        intent.putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, mMinimumCompressSize);
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTED, mSelectionMedia);
        mSelector.startForResult(intent, requestCode);
    }
}
