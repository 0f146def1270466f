/* Stand-in for NineGridView's ImageInfo: the members this app calls, written from its callers. */
package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * One picture of a grid: the small image shown in the grid and the big one shown in the preview.
 */
public class ImageInfo implements Serializable {

    private String mThumbnailUrl;
    private String mBigImageUrl;

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        mThumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return mBigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        mBigImageUrl = bigImageUrl;
    }
}
