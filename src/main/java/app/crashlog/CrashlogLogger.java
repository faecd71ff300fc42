/*
 * A listener whose log method checks whether the FirebaseCrashlytics tag is loggable at DEBUG
 * level.
 */
package app.crashlog;


import android.util.Log;

public final class CrashlogLogger implements CrashlogListener {

    @Override
    public final void log(String msg) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
