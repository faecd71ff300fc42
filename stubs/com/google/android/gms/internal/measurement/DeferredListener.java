// Stand-in for the measurement SDK's deferred registration task (play-services-measurement is not served
// here): registers the proxy once the service has its measurement proxy.
package com.google.android.gms.internal.measurement;

public class DeferredListener implements Runnable {
    private final MeasurementService service;
    private final MeasurementEventProxy proxy;
    private final int kind;

    public DeferredListener(MeasurementService service, MeasurementEventProxy proxy, int kind) {
        this.service = service;
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public void run() {
        MeasurementProxy remote = service.appMeasurementProxy;
        if (remote == null) {
            return;
        }
        try {
            remote.registerOnMeasurementEventListener(proxy);
        } catch (Exception ignored) {
            // Not registered: the event listener gets nothing.
        }
    }
}
