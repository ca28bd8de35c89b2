// Stand-in for the unserved yjPlay player view (chuangyuan.ycj.videolibrary.widget.VideoPlayerView):
// a plain view that takes and keeps the URL it is given; it decodes and draws no video.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoPlayerView extends FrameLayout {

    private String videoUrl;
    private boolean playing;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoUrl(String url) {
        videoUrl = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /** Starts playing the set URL; nothing plays without one. */
    public void startPlay() {
        playing = videoUrl != null;
    }

    /** Stops playback; the URL is kept until a new one is set. */
    public void resetPlayer() {
        playing = false;
    }

    /** Pauses playback (the name the callers use). */
    public void e(int position) {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
