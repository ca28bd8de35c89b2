/*
 * Callback interface that reports through one boolean whether a picture save succeeded.
 */
package com.evvitor.chitu.util;

public interface ScreenShotUtils$OnPictureSaveListener {
    void onSave(boolean isSuccess);
}
