package com.bravonia.ec.share;

import android.app.Activity;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * 分享工具
 */
public class ShareUtils {

    /**
     * 分享
     *
     * @param activity
     * @param title      标题
     * @param titleUrl   点击后的标题目标URL
     * @param text       分享文本
     * @param imgpath    分享图片的本地地址
     * @param url        微信，微博，短信跳转地址
     * @param comment    内容描述
     */
    public static void showShare(Activity activity, String title, String titleUrl, String text, String imgpath, String url, String comment) {
        // Share from a local image file; the file at imgpath has to exist before show is called.
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(titleUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
        oks.setImagePath(imgpath);//确保SDcard下面存在此张图片
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(url);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(comment);

        // 启动分享GUI
        oks.show(activity);
    }

    /**
     * 分享
     *
     * @param activity
     * @param title      标题
     * @param text       分享文本
     * @param imgUrl     分享图片的网络地址
     * @param url        微信，微博，短信跳转地址
     */
    public static void showShare(Activity activity, String title, String text, String imgUrl, String url) {
        // Share using a network image; it sets no title URL and no comment, and unlike the other
        // overload it leaves SSO unchanged.
        final OnekeyShare oks = new OnekeyShare();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // 使用网络地址
        oks.setImageUrl(imgUrl);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(url);
        // 启动分享GUI
        oks.show(activity);
    }
}
