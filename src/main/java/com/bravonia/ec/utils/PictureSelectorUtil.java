/*
 * Folders for the picture selector: where compressed photos are written.
 */
package com.bravonia.ec.utils;

import android.content.Context;

import java.io.File;

public class PictureSelectorUtil {

    /**
     * The "photo" folder in the external cache (the internal one when there is none), created
     * when missing.
     */
    public static File getPhotoCacheDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
