/*
 * Loads the thumbnails of the nine-grid image views through Glide (utils.ImageLoader).
 */
package com.bravonia.ec.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;

public class NineCridImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        ImageLoader.glideLoader(url, imageView);
    }
}
