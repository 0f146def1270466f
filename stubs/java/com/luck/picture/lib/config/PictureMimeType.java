/*
 * Stand-in for PictureSelector's (com.luck.picture.lib) PictureMimeType: the media type asked of the
 * gallery and the mapping of a MIME string to image, video or audio.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /**
     * Maps a MIME string ("image/jpeg", "video/mp4", "audio/mpeg") to TYPE_IMAGE, TYPE_VIDEO or
     * TYPE_AUDIO; anything else, null included, counts as an image.
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return PictureConfig.TYPE_VIDEO;
            }
            if (pictureType.startsWith("audio")) {
                return PictureConfig.TYPE_AUDIO;
            }
        }
        return PictureConfig.TYPE_IMAGE;
    }
}
