/*
 * Stand-in for PictureSelector's (com.luck.picture.lib) PictureConfig: the selection modes, media
 * types and the request code the app's pickers use.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /** Request code of the gallery; a compile-time constant because callers switch on it. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
