// Replaces the unserved Kochava tracker type ClassLoggerApi; holds only what this tree calls or implements.
package com.kochava.core.log.internal;

public interface ClassLoggerApi {
    void debug(Object details);
    void debugDiagnostic(String message);
    void debugInvalidParameter(String operation, String param, String additionalHelp);
    void debugInvalidState(String operation, String reason);
    void debugTruncatedParameter(String operation, String param, int maximumChars);
    void debugUnknownException(String operation, Throwable throwable);
    void error(Object details);
    void errorDiagnostic(String message);
    void errorInvalidParameter(String operation, String param, String additionalHelp);
    void errorInvalidState(String operation, String reason);
    void errorTruncatedParameter(String operation, String param, int maximumChars);
    void errorUnknownException(String operation, Throwable throwable);
    void info(Object details);
    void infoDiagnostic(String message);
    void infoInvalidParameter(String operation, String param, String additionalHelp);
    void infoInvalidState(String operation, String reason);
    void infoTruncatedParameter(String operation, String param, int maximumChars);
    void infoUnknownException(String operation, Throwable throwable);
    void trace(Object details);
    void traceDiagnostic(String message);
    void traceInvalidParameter(String operation, String param, String additionalHelp);
    void traceInvalidState(String operation, String reason);
    void traceTruncatedParameter(String operation, String param, int maximumChars);
    void traceUnknownException(String operation, Throwable throwable);
    void warn(Object details);
    void warnDiagnostic(String message);
    void warnInvalidParameter(String operation, String param, String additionalHelp);
    void warnInvalidState(String operation, String reason);
    void warnTruncatedParameter(String operation, String param, int maximumChars);
    void warnUnknownException(String operation, Throwable throwable);
}
