/*
 * Client-side proxy over an IBinder that sends a request parcel under a transaction code and
 * returns the remote reply.
 */
package o8PLRJueSQFFeCaHDF9aB9Bc1WKE2tathzSX;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The request is recycled in every case. On success the caller owns the returned reply and
     * must recycle it. On a RuntimeException, including one rethrown by readException, the reply
     * is recycled before the exception propagates.
     */
    public final Parcel transact(Parcel request, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking call that waits for the reply.
            this.remote.transact(code, request, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }
}
