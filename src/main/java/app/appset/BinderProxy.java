/*
 * Wraps a remote IBinder so that it can be passed where an IInterface is expected; asBinder
 * returns the wrapped binder unchanged.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
