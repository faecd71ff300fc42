// Stand-in for the measurement SDK's event-listener proxy (play-services-measurement is not served here):
// hands each event to the app's listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import analytics.MeasurementListener;

public class MeasurementEventProxy {
    public final MeasurementListener listener;

    public MeasurementEventProxy(MeasurementListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        listener.onEvent(origin, name, params, timestampMillis);
    }
}
