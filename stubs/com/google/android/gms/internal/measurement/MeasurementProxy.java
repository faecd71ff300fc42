// Stand-in for the measurement service's remote proxy (play-services-measurement is not served here).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface MeasurementProxy {
    void registerOnMeasurementEventListener(MeasurementEventProxy listener) throws RemoteException;
}
