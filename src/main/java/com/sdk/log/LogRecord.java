package com.sdk.log;

import androidx.annotation.AnyThread;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.od.gd.ValueConverter;

import org.jetbrains.annotations.Contract;

/**
 * A log record with the data formatted.
 */
@AnyThread
public final class LogRecord
{
    /**
     * The logging level.
     */
    @IntRange(from = Logger.ALL_LEVEL_INCLUSIVE, to = Logger.SPECIFIC_LEVELS_INCLUSIVE)
    public final int level;

    /**
     * The logging tag.
     */
    @Size(max = 10)
    public final String tag;

    /**
     * The log component.
     */
    @Size(max = 13)
    public final String component;

    /**
     * The primary message.
     */
    @NonNull
    public final String message;

    /**
     * The additional details.
     */
    @NonNull
    public final String details;

    /**
     * Constructor.
     *
     * @param level     The logging level.
     * @param tag       The logging tag.
     * @param component The log component.
     * @param message   The primary message.
     * @param details   The additional details.
     */
    public LogRecord(
            @IntRange(from = Logger.ALL_LEVEL_INCLUSIVE, to = Logger.SPECIFIC_LEVELS_INCLUSIVE) int level,
            @Size(max = 10) final @NonNull String tag,
            @Size(max = 13) final @NonNull String component,
            final @NonNull String message,
            final @NonNull String details)
    {
        // Fields are stored as given. The only formatting happens in create, through toText.
        this.level = level;
        this.tag = tag;
        this.component = component;
        this.message = message;
        this.details = details;
    }

    /**
     * Converts the parameter to a plain text string.
     *
     * @param o The parameter.
     * @return The plain text string.
     */
    @NonNull
    public static String toText(final @Nullable Object o)
    {
        // Any Throwable raised while formatting, including one from a prettyPrint or toString
        // override, yields an empty string, so formatting details never throws out of here.
        try {
            if (o instanceof String) {
                // A String is tried first as a JSON object, then as a JSON array. Only when both
                // conversions return null is it returned unchanged.
                final @Nullable JsonObjectApi object = ValueConverter.toJsonObject(o);
                if (object != null) {
                    return object.prettyPrint();
                } else {
                    final @Nullable JsonArrayApi array = ValueConverter.toJsonArray(o);
                    if (array != null) {
                        return array.prettyPrint();
                    } else {
                        return (String)o;
                    }
                }
            } else if (o instanceof JsonObjectApi) {
                return ((JsonObjectApi)o).prettyPrint();
            } else if (o instanceof JsonArrayApi) {
                return ((JsonArrayApi)o).prettyPrint();
            } else if (o instanceof Throwable) {
                // A Throwable is rendered as its full stack trace, not just its message.
                return android.util.Log.getStackTraceString((Throwable)o);
            } else if (o == null) {
                // null fails every instanceof test above, so it reaches this branch and becomes
                // the text "null" instead of failing at o.toString().
                return "null";
            }
            return o.toString();
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Creates an immutable log record.
     *
     * @param level     The log level.
     * @param tag       The log tag.
     * @param component The log component.
     * @param message   The primary message.
     * @param details   The additional details.
     * @return The immutable log record.
     */
    @NonNull
    @Contract(pure = true, value = "_,_,_,_,_ -> new")
    public static LogRecord create(
            @IntRange(from = Logger.ALL_LEVEL_INCLUSIVE, to = Logger.SPECIFIC_LEVELS_INCLUSIVE) int level,
            @Size(max = 10) final @NonNull String tag,
            @Size(max = 13) final @NonNull String component,
            final @NonNull String message,
            final @Nullable Object details)
    {
        // Details are formatted once, here, so the record keeps only the text and not the caller's
        // object.
        final String detailsText = toText(details);
        return new LogRecord(level, tag, component, message, detailsText);
    }

    /**
     * Prints the log record to the Android log, one line at a time.
     */
    public void print()
    {
        final String internalTag = tag + '/' + component;
        final String logMessage = message + ": " + details;
        // logMessage always contains ": ", so split yields at least one line. String.split drops
        // trailing empty strings, so details ending in newlines print no blank lines.
        final String[] lines = logMessage.split("\n");
        for (final String line : lines) {
            // Each line is a separate platform log call with the record's level and a combined
            // tag, e.g. tag "KVA" and component "Init" give "KVA/Init".
            android.util.Log.println(level, internalTag, line);
        }
    }

    @Override
    @NonNull
    public String toString()
    {
        // Example: a WARN record with tag "KVA", component "Init", message "start" and details
        // "ok" gives "W/KVA/Init: start: ok".
        return Logger.levelName(level, false) + '/' + tag + '/' + component + ": " + message + ": " + details;
    }
}
