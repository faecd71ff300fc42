// Stand-in for the measurement SDK's listener registry (play-services-measurement is not served here),
// with only what app/insets/ClearCacheContinuation uses. It sends nothing anywhere: listeners wait in
// its list and, without a measurement proxy, in its deferred queue.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class MeasurementService {
    /** (listener, proxy) pairs. */
    public final ArrayList<Object> listeners = new ArrayList<>();
    /** The measurement service's proxy, null while not connected. */
    public MeasurementProxy appMeasurementProxy;
    public final List<Runnable> deferred = new ArrayList<>();

    public void addDeferred(Runnable task) {
        synchronized (deferred) {
            deferred.add(task);
        }
    }
}
