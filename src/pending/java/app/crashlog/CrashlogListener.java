package app.crashlog;

import logging.LogMessage;

/**
 * Receives a single log message per call.
 */
public interface CrashlogListener {
    void log(LogMessage text);
}
