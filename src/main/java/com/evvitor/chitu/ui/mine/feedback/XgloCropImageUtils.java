/*
 * Starts the gallery picker and, on its result, copies the chosen image into a new file in the
 * app's cache, then reports that file's path to the listener. One shared instance serves all
 * callers.
 */
package com.evvitor.chitu.ui.mine.feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the gallery and hands back a local file path of it.
 */
public class XgloCropImageUtils {
    /**
     * Callers must pass results carrying this request code to handleActivityResult; any other code
     * is ignored there.
     */
    public static final int REQUEST_GALLERY = 0x5101;
    private static final XgloCropImageUtils instance = new XgloCropImageUtils();

    public static XgloCropImageUtils getInstance() {
        return instance;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * A picked picture is copied into the app's cache and its path passed to selectPictureFinish;
     * other results are ignored.
     */
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data, OnResultListener listener) {
        if (requestCode != REQUEST_GALLERY || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Named with the current time so later picks do not overwrite earlier ones.
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A stream that cannot be opened ends here without calling the listener.
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Removes the partly written file and skips the listener.
            file.delete();
            return;
        }
        // Reached only after both streams are closed, so the file is complete when the path is
        // handed on.
        listener.selectPictureFinish(file.getAbsolutePath());
    }

    public interface OnResultListener {
        void selectPictureFinish(String imagePath);

        void cropPictureFinish(String imagePath);

        void takePhotoFinish(String imagePath);
    }
}
