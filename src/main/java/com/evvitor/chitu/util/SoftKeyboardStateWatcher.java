package com.evvitor.chitu.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Enable listening to soft keyboard state changes.
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public int keyboardHeight;
    /** Listeners to notify */
    public final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();
    /** The view to listen layout changes on */
    public final View watchedView;
    /** Last global visibility state */
    public boolean keyboardOpen;

    /**
     * Create a new instance of {@link SoftKeyboardStateWatcher} and register a
     * global layout listener for the passed view.
     *
     * @param view
     *            The view to watch
     */
    public SoftKeyboardStateWatcher(View view) {
        this(view, false);
    }

    /**
     * Create a new instance of {@link SoftKeyboardStateWatcher} and register a
     * global layout listener for the passed view.
     *
     * @param view
     *            The view to watch
     * @param isSoftKeyboardOpened
     *            The current soft keyboard visibility
     */
    public SoftKeyboardStateWatcher(View view, boolean isSoftKeyboardOpened) {
        watchedView = view;
        keyboardOpen = isSoftKeyboardOpened;
        // Registered at once, so keyboardOpen must reflect the real state at construction or the
        // first transition is missed.
        watchedView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();

        // r will be populated with the coordinates of your view that area still
        // visible.
        watchedView.getWindowVisibleDisplayFrame(r);

        // Height hidden from the visible frame. Besides the keyboard, it includes any other inset
        // that shrinks that frame.
        final int heightDiff = watchedView.getRootView().getHeight() - (r.bottom - r.top);
        // Notifies only on a state change, so repeated layouts do not re-fire. Example: root 2000,
        // visible 1200 → diff 800 > 400, so it opens. A diff exactly equal to one fifth changes
        // nothing.
        if (!keyboardOpen && heightDiff > watchedView.getRootView().getHeight() / 5) {
            this.keyboardOpen = true;
            notifyOpened(heightDiff);
        } else if (keyboardOpen && heightDiff < watchedView.getRootView().getHeight() / 5) {
            this.keyboardOpen = false;
            notifyClosed();
        }
    }

    /**
     * Add a new keyboard listener
     *
     * @param listener callback
     */
    public void addListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public final void notifyClosed() {
        for (SoftKeyboardStateListener listener : listeners) {
            // Null entries added through addListener are skipped rather than called.
            if (null != listener) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public final void notifyOpened(int height) {
        // Stored before the listeners run, so they can read keyboardHeight during the callback.
        this.keyboardHeight = height;
        for (SoftKeyboardStateListener listener : listeners) {
            if (null != listener) {
                listener.onSoftKeyboardOpened(height);
            }
        }
    }

    /**
     * The callback interface
     */
    public interface SoftKeyboardStateListener {

        /**
         * Called when the keyboard is opened
         *
         * @param keyboardHeight the keyboard height
         */
        void onSoftKeyboardOpened(int keyboardHeight);

        /**
         * Called when the keyboard is closed
         */
        void onSoftKeyboardClosed();
    }
}
