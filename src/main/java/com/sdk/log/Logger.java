package com.sdk.log;

import androidx.annotation.AnyThread;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.LogListener;
import com.kochava.core.log.internal.LoggerApi;

import org.jetbrains.annotations.Contract;

/**
 * Default logger implementation.
 */
@AnyThread
public final class Logger
        implements LoggerApi
{
    /**
     * The log level for ALL messages.
     */
    static final int ALL_LEVEL_INCLUSIVE = android.util.Log.VERBOSE;

    /**
     * Internal value for the log level for NO messages.
     */
    private static final int NO_LEVEL_INCLUSIVE = android.util.Log.ASSERT;

    /**
     * The maximum log level that still produces logging messages.
     */
    static final int SPECIFIC_LEVELS_INCLUSIVE = NO_LEVEL_INCLUSIVE - 1;

    /**
     * The single tag used by all logs.
     */
    private static final String TAG = "KVA";

    /**
     * The current log level.
     */
    @IntRange(from = ALL_LEVEL_INCLUSIVE, to = NO_LEVEL_INCLUSIVE)
    public volatile int level;

    /**
     * If logging has been checked for force logging.
     */
    public volatile boolean loggingChecked;

    /**
     * If force logging is enabled.
     */
    public volatile boolean forceLogging;

    /**
     * The raw log listener.
     */
    public volatile @Nullable LogListener logListener;

    /**
     * Constructor.
     */
    public Logger()
    {
        // A new logger shows INFO, WARN and ERROR only. It has no listener, and the force flag has
        // not yet been read.
        level = android.util.Log.INFO;
        loggingChecked = false;
        forceLogging = false;
        logListener = null;
    }

    /**
     * Creates an instance.
     *
     * @return The instance.
     */
    @NonNull
    @Contract(value = " -> new")
    public static LoggerApi create()
    {
        return new Logger();
    }

    /**
     * Parses the level name and converts it to the internal log level. If the level name is unsupported, this returns
     * {@link android.util.Log#INFO} and does not throw an exception.
     *
     * @param levelName The level name.
     * @return The log level.
     */
    @IntRange(from = ALL_LEVEL_INCLUSIVE, to = NO_LEVEL_INCLUSIVE)
    public static int parseLevel(final @NonNull String levelName)
    {
        // Matching is case-insensitive and accepts full names or single letters. Every name
        // levelName returns with fullLevel true parses back to the same level. Unknown or empty
        // names give INFO.
        if ("NONE".equalsIgnoreCase(levelName) || "NEVER".equalsIgnoreCase(levelName) || "N".equalsIgnoreCase(
                levelName)) {
            return android.util.Log.ASSERT;
        } else if ("ERROR".equalsIgnoreCase(levelName) || "E".equalsIgnoreCase(levelName)) {
            return android.util.Log.ERROR;
        } else if ("WARN".equalsIgnoreCase(levelName) || "W".equalsIgnoreCase(levelName)) {
            return android.util.Log.WARN;
        } else if ("INFO".equalsIgnoreCase(levelName) || "I".equalsIgnoreCase(levelName)) {
            return android.util.Log.INFO;
        } else if ("DEBUG".equalsIgnoreCase(levelName) || "D".equalsIgnoreCase(levelName)) {
            return android.util.Log.DEBUG;
        } else if ("TRACE".equalsIgnoreCase(levelName) || "VERBOSE".equalsIgnoreCase(levelName) || "T".equalsIgnoreCase(
                levelName) || "V".equalsIgnoreCase(levelName)) {
            return android.util.Log.VERBOSE;
        }
        return android.util.Log.INFO;
    }

    /**
     * Gets a human readable name from a level.
     *
     * @param level     The level to be translated.
     * @param fullLevel {@code true} for the full name, {@code false} for the single letter name.
     * @return The name of level.
     */
    @NonNull
    public static String levelName(
            @IntRange(from = ALL_LEVEL_INCLUSIVE, to = NO_LEVEL_INCLUSIVE) final int level,
            final boolean fullLevel)
    {
        // Any value outside the six handled levels, such as 0, is named Info by the default
        // branch. NO_LEVEL_INCLUSIVE equals Log.ASSERT, so ASSERT is named None.
        switch (level) {
            case android.util.Log.VERBOSE:
                return fullLevel ? "Trace" : "T";
            case android.util.Log.DEBUG:
                return fullLevel ? "Debug" : "D";
            case android.util.Log.ERROR:
                return fullLevel ? "Error" : "E";
            case android.util.Log.WARN:
                return fullLevel ? "Warn" : "W";
            case android.util.Log.INFO:
            default:
                return fullLevel ? "Info" : "I";
            case NO_LEVEL_INCLUSIVE:
                return fullLevel ? "None" : "N";
        }
    }

    @NonNull
    @Override
    @Contract(value = "_,_ -> new")
    public ClassLoggerApi buildClassLogger(final @Size(max = 13) @NonNull String component, final @NonNull String tag)
    {
        // ClassLogger.create takes (logger, tag, component), so this call stores component in the
        // new ClassLogger's tag field and tag in its component field.
        return ClassLogger.create(this, component, tag);
    }

    @IntRange(from = ALL_LEVEL_INCLUSIVE, to = NO_LEVEL_INCLUSIVE)
    @Override
    @Contract(pure = true)
    public int getLogLevel()
    {
        return level;
    }

    @Override
    public void log(
            final @IntRange(from = android.util.Log.VERBOSE, to = android.util.Log.ERROR) int level,
            final @Size(max = 13) @NonNull String component,
            final @NonNull String message,
            final @Nullable Object details)
    {
        // Get the current level.
        final int currentLevel = this.level;
        // forceLogging is written before loggingChecked, so a thread that sees loggingChecked true
        // also sees the flag. reset does not clear loggingChecked, so the property is consulted
        // only until a first call completes.
        if (!loggingChecked) {
            // On first run, check if logging is forced.
            forceLogging = android.util.Log.isLoggable("kochava.forcelogging", android.util.Log.VERBOSE);
            loggingChecked = true;
        }

        // Do not log if logging is turned off and not forced.
        if (!forceLogging && (level == NO_LEVEL_INCLUSIVE || currentLevel > level)) {
            // Higher numbers are more severe. With the level at INFO (4), a DEBUG (3) message is
            // dropped and a WARN (5) message passes. A level of ASSERT (7) drops every message up
            // to ERROR (6). A message at NO_LEVEL_INCLUSIVE is dropped unless logging is forced.
            // Forced logging bypasses both tests.
            return;
        }

        // Construct the record. Do this prior to the dispatches.
        final LogRecord record = LogRecord.create(level, TAG, component, message, details);

        // Log the record to the platform.
        record.print();

        // Attempt to dispatch the record through the log listener.
        final @Nullable LogListener logListener = this.logListener;
        // The listener was read into a local once, so a concurrent removeLogListener cannot null
        // it between the check and the call.
        if (logListener != null) {
            try {
                // The record is already printed, so a failing listener cannot suppress platform
                // output. Its exception never reaches the caller.
                logListener.onLog(record);
            } catch (final Throwable ignore) {
                // Do not dispatch any Throwable.
            }
        }
    }

    @Override
    public void removeLogListener()
    {
        // Remove the log listener.
        logListener = null;
    }

    @Override
    public void reset()
    {
        // Reset to default values.
        level = android.util.Log.INFO;
        // Only the level and the listener are restored. loggingChecked and forceLogging keep their
        // values.
        logListener = null;
    }

    /**
     * There is no range check. The value is used as is by the filter in log.
     */
    @Override
    public void setLogLevel(final @IntRange(from = ALL_LEVEL_INCLUSIVE, to = NO_LEVEL_INCLUSIVE) int level)
    {
        // Set the immediate level.
        this.level = level;
    }

    @Override
    public void setLogListener(final @NonNull LogListener logListener)
    {
        // Set the log listener.
        this.logListener = logListener;
    }
}
