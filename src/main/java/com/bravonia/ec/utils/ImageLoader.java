package com.bravonia.ec.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bravonia.ec.R;
import com.bravonia.ec.global.MyApplication;

/**
 * 加载时用到的图片上下文必须为MyApplication的context或者ActivityUtils里面的上下文
 */
public class ImageLoader {

    /**
     * Set once when the class loads, so MyApplication.context must already exist before
     * ImageLoader is first used.
     */
    private static Context mContext = MyApplication.context;

    /**
     * 用原生的
     *
     * @param url    图片路径
     * @param erroImg 错误图片
     * @param emptyImg  占位图片
     * @param iv     imageView
     */
    public static void glideLoader(String url, int erroImg, int emptyImg, ImageView iv) {
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(emptyImg)
                .error(erroImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loading with the application context ties the request to the app's lifetime, not to the
        // ImageView's activity.
        Glide.with(MyApplication.context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * 用原生的默认错误占位图
     *
     * @param url    图片路径
     * @param emptyImg  占位图片
     * @param iv     imageView
     */
    public static void glideLoader(String url, int emptyImg, ImageView iv) {
        // In this overload the error image is always img_empty and only the placeholder can be
        // chosen.
        glideLoader(url, R.drawable.img_empty, emptyImg, iv);
    }

    /**
     * 用原生的用默认错误占位图
     *
     * @param url 图片路径
     * @param iv  imageView
     */
    public static void glideLoader(String url, ImageView iv) {
        glideLoader(url, R.drawable.img_empty, R.drawable.img_empty, iv);
    }

    /**
     * 加载圆角图片
     *
     * @param url    图片路径
     * @param iv     imageView
     * @param erroImg 错误图片
     * @param emptyImg  占位图片
     * @param radius     圆角值  默认10
     */
    public static void radiusLoader(String url, int erroImg, int emptyImg, ImageView iv, int radius) {
        // A radius of 0 is replaced by 10, so square corners can't be asked for; negative values
        // are passed through unchanged.
        int cornerRadius = 10;
        if (radius == 0) {
            cornerRadius = 10;
        } else {
            cornerRadius = radius;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(emptyImg)
                .error(erroImg)
                .transform(new GlideRoundTransform(mContext, cornerRadius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(MyApplication.context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * 加载圆角图片 默认错误
     *
     * @param url    图片路径
     * @param iv     imageView
     * @param emptyImg  占位图片
     * @param radius     圆角值  默认10
     */
    public static void radiusLoader(String url, int emptyImg, ImageView iv, int radius) {
        int cornerRadius = 10;
        if (radius == 0) {
            cornerRadius = 10;
        } else {
            cornerRadius = radius;
        }
        // The radius is already defaulted here, so the five-argument overload receives a value
        // that is not zero.
        radiusLoader(url, R.drawable.img_empty, emptyImg, iv, cornerRadius);
    }

    /**
     * 加载圆角图片 双默认
     *
     * @param url    图片路径
     * @param iv     imageView
     * @param radius     圆角值  默认10
     */
    public static void radiusLoader(String url, ImageView iv, int radius) {
        int cornerRadius = 10;
        if (radius == 0) {
            cornerRadius = 10;
        } else {
            cornerRadius = radius;
        }
        // Both the placeholder and the error image are img_empty.
        radiusLoader(url, R.drawable.img_empty, R.drawable.img_empty, iv, cornerRadius);
    }

    /**
     * 加载圆型图片
     *
     * @param url    图片路径
     * @param erroImg 错误图片
     * @param emptyImg  占位图片
     * @param iv     imageView
     */
    public static void loaderRounded(String url, int erroImg, int emptyImg, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(emptyImg)
                .error(erroImg)
                .transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(MyApplication.context)
                .load(url)
                .apply(options)
                .into(iv);
    }

    /**
     * 加载圆型图片
     *
     * @param url     图片路径
     * @param emptyImg 占位图片
     * @param iv     imageView
     */
    public static void loaderRounded(String url, int emptyImg, ImageView iv) {
        // Passing 0 as the error resource means no error image is set, unlike the glideLoader
        // overloads, which fall back to img_empty.
        loaderRounded(url, 0, emptyImg, iv);
    }

    /**
     * 加载圆型图片
     *
     * @param url    图片路径
     * @param iv     imageView
     */
    public static void loaderRounded(String url, ImageView iv) {
        // Both images are 0, so neither a placeholder nor an error image is used.
        loaderRounded(url,0,0,iv);
    }
}
