package com.od.config;

import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;

/**
 * Space of the storage the app saves downloads to, as text such as "1.2 GB".
 */
public class StorageUtil {

    public static String getUsedSpace(Context context) {
        StatFs fs = new StatFs(context.getFilesDir().getPath());
        return Formatter.formatFileSize(context, fs.getTotalBytes() - fs.getAvailableBytes());
    }

    public static String getAvailableSpace(Context context) {
        StatFs fs = new StatFs(context.getFilesDir().getPath());
        return Formatter.formatFileSize(context, fs.getAvailableBytes());
    }
}
