/*
 * Forwards ad lifecycle events across a binder: each callback obtains a parcel from the base class
 * and transacts it with its own code, loaded 1, closed 2, failed 3, left application 4, opened 5.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerProxy
        extends BinderProxyBase
        implements AdEventListener {
    public AdListenerProxy(IBinder binder, String s) {
        super(binder, s);
    }

    @Override
    public final void onAdOpened() {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void onAdClosed() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void onAdFailed(zze error) {
        // Only the failure event carries a payload, the error written into the parcel before
        // sending.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, error);
        transact(parcel, 3);
    }

    @Override
    public final void onAdLeftApplication() {
        transact(obtainParcel(), 4);
    }

    @Override
    public final void onAdLoaded() {
        transact(obtainParcel(), 1);
    }
}
