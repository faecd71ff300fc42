package app.crashlog;

import logging.LogMessage;

import android.util.Log;

public final class CrashlogLogger implements CrashlogListener {

    @Override
    public final void log(LogMessage msg) {
        // The result is discarded and msg is never used, so this method produces no output.
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
