/* Stand-in for NineGridView's NineGridViewAdapter: the members this app calls, written from its callers. */
package com.lzy.ninegrid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one grid and what a click on one of them does (nothing here).
 */
public class NineGridViewAdapter {

    private final List<ImageInfo> mImageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        mImageInfo = imageInfo == null ? new ArrayList<ImageInfo>() : imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return mImageInfo;
    }

    /** Called when the picture at index is clicked. */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
