// Stand-in for an internal class of the measurement SDK behind Firebase (not served here): the base
// binder proxy (the remote binder and its interface descriptor), used by app/tasks/ActionHandler.kt and
// app/clean/intent/NativeTextRecognizerProxy.java. It calls nothing by itself.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class Vfaj9xiEBo7fS9ALxQtL8D_2 implements IInterface {
    public final IBinder r4zUf3u9TDA8Y53jtkWJA31;
    public final String xmOabgaZEjax9X3mqXh7F;

    public Vfaj9xiEBo7fS9ALxQtL8D_2(IBinder binder, String descriptor) {
        this.r4zUf3u9TDA8Y53jtkWJA31 = binder;
        this.xmOabgaZEjax9X3mqXh7F = descriptor;
    }

    /** The form app/clean/intent/NativeTextRecognizerProxy uses (the int is the proxy's kind). */
    public Vfaj9xiEBo7fS9ALxQtL8D_2(IBinder binder, String descriptor, int kind) {
        this(binder, descriptor);
    }

    /** A request parcel carrying this interface's token. */
    public final Parcel kzZB5ylHtTPnIzntuPGqHHfHr3zCaLC3vgwud3qtTRw() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(xmOabgaZEjax9X3mqXh7F);
        return data;
    }

    /** Sends [data] as call [code] to the remote binder and returns its reply (data is recycled). */
    public final Parcel ewkKKQHUiSvZWxIMQEgWjdMiwlvUj2rDjD5kJN76JWCeMxJ(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            r4zUf3u9TDA8Y53jtkWJA31.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public IBinder asBinder() {
        return r4zUf3u9TDA8Y53jtkWJA31;
    }
}
