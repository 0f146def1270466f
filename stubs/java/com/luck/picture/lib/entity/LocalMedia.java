/*
 * Stand-in for PictureSelector's (com.luck.picture.lib) LocalMedia: one picked file, with its
 * compressed copy when the gallery was asked to compress. Serializable so it travels in the result
 * Intent.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String mPath;
    private String mCompressPath;
    private boolean mCompressed;
    /** MIME string, e.g. "image/jpeg". */
    private String mPictureType;

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getCompressPath() {
        return mCompressPath;
    }

    public void setCompressPath(String compressPath) {
        mCompressPath = compressPath;
    }

    public boolean isCompressed() {
        return mCompressed;
    }

    public void setCompressed(boolean compressed) {
        mCompressed = compressed;
    }

    public String getPictureType() {
        return mPictureType;
    }

    public void setPictureType(String pictureType) {
        mPictureType = pictureType;
    }
}
