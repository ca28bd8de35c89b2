package com.od.adapter;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.od.command.BindingCommand;

/**
 * The view binding adapters the generated bindings call: clicks to commands, and visibility.
 */
public class CommonBindingAdapters {
    /** Clicks closer together than this run the command once when throttled. */
    private static final long THROTTLE_MS = 1000;

    /**
     * Runs command on each click of view; with throttleFirst a click within a second of the last
     * accepted one is ignored.
     */
    public static void onClickCommand(View view, final BindingCommand command, final boolean throttleFirst) {
        final long[] last = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (throttleFirst && now - last[0] < THROTTLE_MS) {
                return;
            }
            last[0] = now;
            if (command != null) {
                command.execute();
            }
        });
    }

    /** Same as {@link #onClickCommand}. */
    public static void bindClickCommand(View view, BindingCommand command, boolean throttleFirst) {
        onClickCommand(view, command, throttleFirst);
    }

    /** Same as {@link #onClickCommand}. */
    public static void bindCommand(View view, BindingCommand command, boolean throttleFirst) {
        onClickCommand(view, command, throttleFirst);
    }

    /** Same as {@link #onClickCommand}. */
    public static void setClickCommand(View view, BindingCommand command, boolean throttleFirst) {
        onClickCommand(view, command, throttleFirst);
    }

    /** Same as {@link #onClickCommand}. */
    public static void setOnClickCommand(View view, BindingCommand command, boolean throttleFirst) {
        onClickCommand(view, command, throttleFirst);
    }

    /** Same as {@link #onClickCommand}. */
    public static void bindOnClick(View view, BindingCommand command, boolean throttleFirst) {
        onClickCommand(view, command, throttleFirst);
    }

    /** Same as {@link #onClickCommand}: a click binding, despite the name. */
    public static void setVisible(View view, BindingCommand command, boolean throttleFirst) {
        onClickCommand(view, command, throttleFirst);
    }

    /** Runs command with the clicked view. */
    public static void bindViewCommand(View view, final BindingCommand<View> command) {
        view.setOnClickListener(v -> {
            if (command != null) {
                command.execute(v);
            }
        });
    }

    /** Shows the view for true, hides it (GONE) for false or null. */
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Same as {@link #setVisible(View, Boolean)}. */
    public static void bindVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    /** Hides the view (GONE) for true, shows it for false or null. */
    public static void isGone(View view, Boolean gone) {
        view.setVisibility(Boolean.TRUE.equals(gone) ? View.GONE : View.VISIBLE);
    }

    public static void setSelected(View view, Boolean selected) {
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    /** With true the text is kept on one line. */
    public static void setTextOption(TextView view, Boolean singleLine) {
        if (Boolean.TRUE.equals(singleLine)) {
            view.setSingleLine(true);
        }
    }
}
