// Stand-in for Firebase Crashlytics, which is not served here. Contacts nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Keeps the collection switch and writes recorded problems to the local log; reports nothing. */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    /**
     * Starts false, while the SDK enables collection by default unless the manifest disables it.
     */
    private volatile boolean collectionEnabled;

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void setCrashlyticsCollectionEnabled(boolean enabled) { this.collectionEnabled = enabled; }

    public boolean isCrashlyticsCollectionEnabled() { return collectionEnabled; }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.w("FirebaseCrashlytics", "recorded", throwable);
        }
    }
}
