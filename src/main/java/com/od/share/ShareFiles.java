package com.od.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.od.util.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Where the invite poster is kept: one PNG in the app's files, rewritten on each build.
 */
public class ShareFiles {
    public static final File directory = new File(AppContext.get().getFilesDir(), "share");
    public static final String fileName = "share_poster.png";

    public static void saveBitmap(Context context, Bitmap bitmap) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        try (FileOutputStream out = new FileOutputStream(new File(directory, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
