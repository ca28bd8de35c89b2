package com.od.state;

/**
 * Process-wide state of the app; the splash screens set mode 1 while they run.
 */
public class AppState {
    private static final AppState INSTANCE = new AppState();
    private int mode;

    public static AppState getInstance() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
