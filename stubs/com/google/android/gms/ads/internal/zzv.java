// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.ads.internal;

import android.content.Context;

/** The SDK's shared services: the analytics bridge and the error reporter, both inactive. */
public final class zzv {
    public static final class Analytics {
        /** Whether analytics events may be logged from an ad for this context. */
        public boolean pfF814omYoT4N3iV9L86O9c(Context context) { return false; }
    }

    public static final class Reporter {
        public void WkIQMEISz954HwKxhk26G(String where, Throwable error) {
            android.util.Log.w("Ads", where, error);
        }

        /** Whether this context is a test context. */
        public boolean Dz0zEpdnhhXaF2BQ682Wtw8eLQ(Context context) { return false; }
    }

    private static final Analytics ANALYTICS = new Analytics();
    private static final Reporter REPORTER = new Reporter();

    public static Analytics zzo() { return ANALYTICS; }

    public static Reporter zzp() { return REPORTER; }
}
