/*
 * Base Binder whose incoming transactions are routed by a mode fixed at construction. Mode 0 sends
 * calls to handleTransaction, which subclasses must implement. Mode 2 sends them to
 * handleOtherTransaction, which handles nothing unless overridden. Any other mode leaves every
 * call to the base Binder. In modes 0 and 2, codes above 16777215 are offered to the base Binder
 * first, and lower codes must carry the interface descriptor token.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TelemetryBinderStub extends Binder implements IInterface {
    public final int mode;

    public TelemetryBinderStub(String str, int mode) {
        super();
        this.mode = mode;
        // Registers this object under the descriptor, so local queries for that interface return
        // it and getInterfaceDescriptor supplies the token checked in onTransact.
        attachInterface(this, str);
    }

    @Override // android.os.Binder, android.os.IInterface
    public IBinder asBinder() {
        int currentMode = this.mode;
        return this;
    }

    public boolean handleOtherTransaction(int code, Parcel data, Parcel reply) {
        // Returning false reports the code as unhandled.
        return false;
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.mode) {
            case 0:
                // Codes above the user range go to the base Binder first
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Throws if the caller did not write the matching descriptor token, so
                    // mismatched calls never reach handleTransaction.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleOtherTransaction(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
