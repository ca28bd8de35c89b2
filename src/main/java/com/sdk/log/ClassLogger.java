package com.sdk.log;

import androidx.annotation.IntRange;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.LoggerApi;

/**
 * The class specific logger instance. Wraps logging behavior on behalf of the consumer.
 */
public final class ClassLogger
        implements ClassLoggerApi
{
    /**
     * The core logger.
     */
    public final LoggerApi logger;

    /**
     * The class tag.
     */
    public final String tag;

    /**
     * The log component.
     */
    public final String component;

    /**
     * The level for error messages.
     */
    private static final int ERROR_LEVEL = android.util.Log.ERROR;

    /**
     * The level for warn messages.
     */
    private static final int WARN_LEVEL = android.util.Log.WARN;

    /**
     * The level for info messages.
     */
    private static final int INFO_LEVEL = android.util.Log.INFO;

    /**
     * The level for debug messages.
     */
    private static final int DEBUG_LEVEL = android.util.Log.DEBUG;

    /**
     * The level for trace messages.
     */
    private static final int TRACE_LEVEL = android.util.Log.VERBOSE;

    /**
     * Constructor.
     *
     * @param logger    The reference logger instance.
     * @param tag       The class tag.
     * @param component The class component.
     */
    public ClassLogger(final LoggerApi logger, final String tag, final String component)
    {
        // Fields keep the order received. Logger.buildClassLogger passes its component as tag and
        // its tag as component.
        this.logger = logger;
        this.tag = tag;
        this.component = component;
    }

    /**
     * Creates a new instance.
     *
     * @param logger    The reference logger instance.
     * @param tag       The class tag.
     * @param component The class component.
     * @return The new instance.
     */
    public static ClassLoggerApi create(final LoggerApi logger, final String tag, final String component)
    {
        return new ClassLogger(logger, tag, component);
    }

    /**
     * Formats a diagnostic message.
     *
     * @param level   The level.
     * @param message The diagnostic message.
     */
    public final void diagnostic(
            @IntRange(from = TRACE_LEVEL, to = ERROR_LEVEL) final int level,
            final String message)
    {
        // The caller's text is sent with the fixed diagnostic prefix in front of it, e.g. "ready"
        // arrives with the prefix and then "ready".
        this.logger.log(level, this.tag, this.component, "Kochava Diagnostic - " + message);
    }

    /**
     * Formats an invalid state message.
     *
     * @param level     The level.
     * @param operation The operation attempted.
     * @param reason    The reason for the issue.
     */
    public final void invalidState(
            @IntRange(from = TRACE_LEVEL, to = ERROR_LEVEL) final int level,
            final String operation,
            final String reason)
    {
        // Example: operation "setIdentity" and reason "not started" give "setIdentity failure, not
        // started".
        this.logger.log(level, this.tag, this.component, operation + " failure, " + reason);
    }

    /**
     * Formats a truncated parameter message.
     *
     * @param level        The level.
     * @param operation    The operation attempted.
     * @param param        The parameter that failed.
     * @param maximumChars The maximum number of characters.
     */
    public final void truncatedParameter(
            @IntRange(from = TRACE_LEVEL, to = ERROR_LEVEL) final int level,
            final String operation,
            final String param,
            final int maximumChars)
    {
        // Example: operation "setX", param "name" and maximumChars 256 give "setX parameter 'name'
        // exceeds maximum length of 256 and will be truncated". maximumChars is only printed;
        // nothing is truncated here.
        this.logger.log(
                level,
                this.tag,
                this.component,
                operation + " parameter '" + param + "' exceeds maximum length of " + maximumChars + " and will be " + "truncated");
    }

    /**
     * Formats an invalid parameter message.
     *
     * @param level        The level.
     * @param operation    The operation attempted.
     * @param param        The parameter that failed.
     * @param additionalHelp Additional help such as requirements.
     */
    public final void invalidParameter(
            @IntRange(from = TRACE_LEVEL, to = ERROR_LEVEL) final int level,
            final String operation,
            final String param,
            final String additionalHelp)
    {
        // Example: "send failure, parameter 'id' is invalid". A null additionalHelp leaves the
        // message like that; otherwise the help follows after one space.
        String message = operation + " failure, parameter '" + param + "' is invalid";
        if (additionalHelp != null) {
            message += " " + additionalHelp;
        }
        this.logger.log(level, this.tag, this.component, message);
    }

    /**
     * Formats an unknown exception message.
     *
     * @param level     The level.
     * @param operation The operation attempted.
     * @param throwable The exception instance.
     */
    public final void unknownException(
            @IntRange(from = TRACE_LEVEL, to = ERROR_LEVEL) final int level,
            final String operation,
            final Throwable throwable)
    {
        // This sends two records at the same level: first the fixed invalid-state text, then the
        // throwable as its own record. With Logger as the core logger, LogRecord.toText renders it
        // as a stack trace.
        this.invalidState(level, operation, "unknown exception occurred");
        this.logger.log(level, this.tag, this.component, throwable);
    }

    /**
     * The plain level methods pass details through unformatted. Any Object is accepted, and the
     * core logger decides whether the level is shown and how details are rendered.
     */
    @Override
    public void debug(final Object details)
    {
        logger.log(DEBUG_LEVEL, this.tag, this.component, details);
    }

    /**
     * The level-named helpers only fix the level. DEBUG is Log.DEBUG (3), between TRACE (2) and
     * INFO (4).
     */
    @Override
    public void debugDiagnostic(final String message)
    {
        this.diagnostic(DEBUG_LEVEL, message);
    }

    @Override
    public void debugInvalidParameter(final String operation, final String param, final String additionalHelp)
    {
        // additionalHelp may be null. The message then ends after "is invalid".
        this.invalidParameter(DEBUG_LEVEL, operation, param, additionalHelp);
    }

    @Override
    public void debugInvalidState(final String operation, final String reason)
    {
        this.invalidState(DEBUG_LEVEL, operation, reason);
    }

    @Override
    public void debugTruncatedParameter(final String operation, final String param, final int maximumChars)
    {
        truncatedParameter(DEBUG_LEVEL, operation, param, maximumChars);
    }

    @Override
    public void debugUnknownException(final String operation, final Throwable throwable)
    {
        this.unknownException(DEBUG_LEVEL, operation, throwable);
    }

    /**
     * ERROR (6) is the most severe level these helpers emit. Logger still drops it when its level
     * is NONE, unless logging is forced.
     */
    @Override
    public void error(final Object details)
    {
        this.logger.log(ERROR_LEVEL, this.tag, this.component, details);
    }

    @Override
    public void errorDiagnostic(final String message)
    {
        this.diagnostic(ERROR_LEVEL, message);
    }

    @Override
    public void errorInvalidParameter(final String operation, final String param, final String additionalHelp)
    {
        this.invalidParameter(ERROR_LEVEL, operation, param, additionalHelp);
    }

    @Override
    public void errorInvalidState(final String operation, final String reason)
    {
        this.invalidState(ERROR_LEVEL, operation, reason);
    }

    @Override
    public void errorTruncatedParameter(final String operation, final String param, final int maximumChars)
    {
        truncatedParameter(ERROR_LEVEL, operation, param, maximumChars);
    }

    @Override
    public void errorUnknownException(final String operation, final Throwable throwable)
    {
        this.unknownException(ERROR_LEVEL, operation, throwable);
    }

    /**
     * With Logger's default level of INFO (4), INFO, WARN and ERROR messages show without any
     * configuration.
     */
    @Override
    public void info(final Object details)
    {
        logger.log(INFO_LEVEL, this.tag, this.component, details);
    }

    @Override
    public void infoDiagnostic(final String message)
    {
        this.diagnostic(INFO_LEVEL, message);
    }

    @Override
    public void infoInvalidParameter(final String operation, final String param, final String additionalHelp)
    {
        this.invalidParameter(INFO_LEVEL, operation, param, additionalHelp);
    }

    @Override
    public void infoInvalidState(final String operation, final String reason)
    {
        this.invalidState(INFO_LEVEL, operation, reason);
    }

    @Override
    public void infoTruncatedParameter(final String operation, final String param, final int maximumChars)
    {
        truncatedParameter(INFO_LEVEL, operation, param, maximumChars);
    }

    @Override
    public void infoUnknownException(final String operation, final Throwable throwable)
    {
        this.unknownException(INFO_LEVEL, operation, throwable);
    }

    /**
     * TRACE maps to Log.VERBOSE (2), the lowest level. Logger shows it only when set to TRACE or
     * VERBOSE, or when logging is forced.
     */
    @Override
    public void trace(final Object details)
    {
        logger.log(TRACE_LEVEL, this.tag, this.component, details);
    }

    @Override
    public void traceDiagnostic(final String message)
    {
        this.diagnostic(TRACE_LEVEL, message);
    }

    @Override
    public void traceInvalidParameter(final String operation, final String param, final String additionalHelp)
    {
        this.invalidParameter(TRACE_LEVEL, operation, param, additionalHelp);
    }

    @Override
    public void traceInvalidState(final String operation, final String reason)
    {
        this.invalidState(TRACE_LEVEL, operation, reason);
    }

    @Override
    public void traceTruncatedParameter(final String operation, final String param, final int maximumChars)
    {
        truncatedParameter(TRACE_LEVEL, operation, param, maximumChars);
    }

    @Override
    public void traceUnknownException(final String operation, final Throwable throwable)
    {
        this.unknownException(TRACE_LEVEL, operation, throwable);
    }

    /**
     * WARN (5) sits between INFO (4) and ERROR (6).
     */
    @Override
    public void warn(final Object details)
    {
        logger.log(WARN_LEVEL, this.tag, this.component, details);
    }

    @Override
    public void warnDiagnostic(final String message)
    {
        this.diagnostic(WARN_LEVEL, message);
    }

    @Override
    public void warnInvalidParameter(final String operation, final String param, final String additionalHelp)
    {
        this.invalidParameter(WARN_LEVEL, operation, param, additionalHelp);
    }

    @Override
    public void warnInvalidState(final String operation, final String reason)
    {
        this.invalidState(WARN_LEVEL, operation, reason);
    }

    @Override
    public void warnTruncatedParameter(final String operation, final String param, final int maximumChars)
    {
        truncatedParameter(WARN_LEVEL, operation, param, maximumChars);
    }

    @Override
    public void warnUnknownException(final String operation, final Throwable throwable)
    {
        this.unknownException(WARN_LEVEL, operation, throwable);
    }
}
