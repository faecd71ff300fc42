package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import allaTia.ListBinding;

import StringUtils.StringChecks;

import randomness.AppState;
import randomness.RandomHolder;

public final class MeasurementSampler {
    public static final boolean sampled;
    public final ListBinding measurement;

    static {
        AppState state = RandomHolder.state;
        sampled = RandomHolder.instance.getRandom().nextDouble() <= 1.0E-4d;
    }

    public MeasurementSampler(Context context) {
        this.measurement = new ListBinding(context);
    }

    public final void logEvent(String event, Bundle extras) {
        if (sampled && StringChecks.startsWith(event, "gps", false)) {
            this.measurement.logEvent(event, extras);
        }
    }
}
