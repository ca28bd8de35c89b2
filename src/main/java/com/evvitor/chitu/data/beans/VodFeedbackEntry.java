package com.evvitor.chitu.data.beans;

/**
 * One reason in the video "report a problem" list; check is the user's selection.
 */
public class VodFeedbackEntry {
    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
