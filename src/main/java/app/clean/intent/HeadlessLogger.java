package app.clean.intent;

import android.util.Log;

public abstract class HeadlessLogger {
    // Queries the log level only; the result is not used.
    public static void logDebug() {
        // Level 3 is Log.DEBUG; the boolean result is discarded.
        Log.isLoggable("FIAM.Headless", 3);
    }

    public static void logInfo() {
        // Level 4 is Log.INFO; the boolean result is discarded.
        Log.isLoggable("FIAM.Headless", 4);
    }
}
