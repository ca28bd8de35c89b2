// Replaces the unserved Kochava tracker type LogListener; holds only what this tree calls or implements.
package com.kochava.core.log.internal;

import com.sdk.log.LogRecord;

public interface LogListener {
    void onLog(LogRecord value);
}
