/*
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare) share panel: show hands the title,
 * texts, links and image to Android's share chooser (ACTION_SEND) instead of the SDK's platforms.
 */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OnekeyShare {

    private String mTitle;
    private String mTitleUrl;
    private String mText;
    private String mImagePath;
    private String mImageUrl;
    private String mUrl;
    private String mComment;

    /** Single sign-on belongs to the SDK's platforms; the system chooser has none. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTitleUrl(String titleUrl) {
        mTitleUrl = titleUrl;
    }

    public void setText(String text) {
        mText = text;
    }

    /** A local image file, sent as the shared stream. */
    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    /** A network image, sent as a link in the text. */
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    /**
     * Opens the share chooser. The text joins the title, text, comment and links, one a line; an
     * existing image file goes along through the app's FileProvider ("<package>.provider").
     */
    public void show(Context context) {
        List<String> lines = new ArrayList<>();
        for (String part : new String[]{mTitle, mText, mComment, mUrl, mTitleUrl, mImageUrl}) {
            if (!TextUtils.isEmpty(part) && !lines.contains(part)) {
                lines.add(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, mTitle);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", lines));
        if (mImagePath != null && new File(mImagePath).isFile()) {
            try {
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                        new File(mImagePath));
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (RuntimeException e) {
                // No provider declared for that authority, or the file is outside its paths:
                // the text goes alone.
            }
        }
        Intent chooser = Intent.createChooser(intent, "分享到");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
