/*
 * Creates one logger when the class loads, and all four getters return that same instance. The
 * static helpers forward a message to the matching info or warning method of the class logger they
 * are given.
 */
package com.od.log;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.LoggerApi;
import com.sdk.log.Logger;

/**
 * The tracker's shared logger (a com.sdk.log.Logger) and its message helpers. getInstance, instance, get and
 * getLogger are the names the tracker classes reach it by.
 */
public final class TrackerLog {
    private static final LoggerApi LOGGER = Logger.create();

    private TrackerLog() {
    }

    public static LoggerApi getInstance() {
        return LOGGER;
    }

    public static LoggerApi instance() {
        return LOGGER;
    }

    public static LoggerApi get() {
        return LOGGER;
    }

    public static LoggerApi getLogger() {
        return LOGGER;
    }

    /**
     * log and logInfo behave identically; both write at info level.
     */
    public static void log(final ClassLoggerApi logger, final String message) {
        logger.info(message);
    }

    public static void logInfo(final ClassLoggerApi logger, final String message) {
        logger.info(message);
    }

    public static void logDiagnostic(final ClassLoggerApi logger, final String message) {
        logger.infoDiagnostic(message);
    }

    public static void logInvalidParameter(final ClassLoggerApi logger, final String operation, final String param,
                                           final String additionalHelp) {
        logger.warnInvalidParameter(operation, param, additionalHelp);
    }

    /**
     * maximumChars comes first here but last in warnTruncatedParameter, so callers must not swap
     * the order.
     */
    public static void logTruncated(final int maximumChars, final ClassLoggerApi logger, final String operation,
                                    final String param) {
        logger.warnTruncatedParameter(operation, param, maximumChars);
    }
}
