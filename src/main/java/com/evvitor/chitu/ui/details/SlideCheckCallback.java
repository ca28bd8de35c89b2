/*
 * Receives the slide check result and asks the activity to repeat playback with the observer's
 * episode, source and play type, for code 100 only.
 */
package com.evvitor.chitu.ui.details;

import com.evvitor.chitu.ui.dialog.SlideCheckDg;

public class SlideCheckCallback implements SlideCheckDg.SlideCheckCallBack {
    public final AdConfObserver mObserver;

    public SlideCheckCallback(AdConfObserver adObserver) {
        this.mObserver = adObserver;
    }

    @Override
    public void callBack(int code) {
        if (code == 100) {
            VideoPlayDetailActivity.retryAfterCheck(mObserver.activity, mObserver.episodeIndex, mObserver.sourceId, mObserver.playType);
        }
    }
}
