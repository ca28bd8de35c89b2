// Replaces the unserved Kochava tracker type LoggerApi; holds only what this tree calls or implements.
package com.kochava.core.log.internal;

public interface LoggerApi {
    ClassLoggerApi buildClassLogger(String component, String tag);
    int getLogLevel();
    void log(int level, String component, String message, Object details);
    void removeLogListener();
    void reset();
    void setLogLevel(int value);
    void setLogListener(LogListener logListener);
}
