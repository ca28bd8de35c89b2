package com.od.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Shares a picture to WeChat, to a chat or to Moments, through WeChat's share screens. Without
 * WeChat the system share sheet is offered instead.
 */
public class ImageShare {
    private static final String WECHAT = "com.tencent.mm";
    private static final String WECHAT_FRIEND = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String WECHAT_MOMENTS = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    private final Activity activity;

    private ImageShare(Activity activity) {
        this.activity = activity;
    }

    public static ImageShare with(Activity activity) {
        return new ImageShare(activity);
    }

    /** Shares to WeChat Moments. */
    public void share(File file) {
        share(file, false);
    }

    /** Shares to a WeChat chat when friend is true, else to Moments. */
    public void share(File file, boolean friend) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return;
        }
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, file.getName(), null);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        intent.setComponent(new ComponentName(WECHAT, friend ? WECHAT_FRIEND : WECHAT_MOMENTS));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setComponent(null);
            intent = Intent.createChooser(intent, null);
        }
        activity.startActivity(intent);
    }
}
