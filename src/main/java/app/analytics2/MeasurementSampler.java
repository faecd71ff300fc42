/*
 * Forwards analytics events to Firebase Analytics, but only in a small random share of process
 * runs and only for event names that start with "gps".
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class MeasurementSampler {
    public static final boolean sampled;
    public final FirebaseAnalytics measurement;

    static {
        // Decided once when the class loads, so a whole run is either sampled or not; nextDouble
        // draws from [0, 1), so about one run in ten thousand is sampled.
        sampled = Random.Default.nextDouble() <= 1.0E-4d;
    }

    public MeasurementSampler(Context context) {
        this.measurement = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String event, Bundle extras) {
        // The check is case-sensitive because ignoreCase is false, so "GPS_fix" is dropped.
        if (sampled && StringsKt.startsWith(event, "gps", false)) {
            this.measurement.logEvent(event, extras);
        }
    }
}
