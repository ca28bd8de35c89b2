package com.od.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;

import com.od.util.AppContext;

/**
 * Builds the invite poster and saves pictures to the album.
 */
public class BitmapUtil {

    /**
     * The background with the foreground (the QR code) drawn centred near its bottom.
     */
    public static Bitmap combine(Bitmap background, Bitmap foreground) {
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        float left = (result.getWidth() - foreground.getWidth()) / 2f;
        float top = result.getHeight() - foreground.getHeight() - result.getHeight() / 10f;
        canvas.drawBitmap(foreground, left, Math.max(top, 0), null);
        return result;
    }

    /**
     * Adds the picture to the device's image gallery; returns its content URI, or null.
     */
    public static String saveToAlbum(Bitmap bitmap) {
        return MediaStore.Images.Media.insertImage(AppContext.get().getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
    }
}
