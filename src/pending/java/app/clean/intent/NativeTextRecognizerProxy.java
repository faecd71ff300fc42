/*
 * Client-side binder proxy that requests a text recognizer from a remote service. It writes a
 * binder and an options object into a parcel, sends transaction code 1, reads a binder back from
 * the reply and wraps it as a NativeTextRecognizer.
 */
package app.clean.intent;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.remote.RemoteObject;

public final class NativeTextRecognizerProxy extends com.google.android.gms.internal.measurement.Vfaj9xiEBo7fS9ALxQtL8D_2 implements NativeTextRecognizerCreator {
    public NativeTextRecognizerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final NativeTextRecognizer recognizeText(RemoteObject remoteObject, RecognizerOptions options) throws RemoteException {
        Parcel data = kzZB5ylHtTPnIzntuPGqHHfHr3zCaLC3vgwud3qtTRw();
        int flags = ParcelHelper.FLAGS;
        data.writeStrongBinder(remoteObject);
        // The leading 1 marks that a parcelable follows, and the options object then writes itself
        // with flags 0.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = ewkKKQHUiSvZWxIMQEgWjdMiwlvUj2rDjD5kJN76JWCeMxJ(data, 1);
        IBinder binder = reply.readStrongBinder();
        NativeTextRecognizer recognizer;
        // A null binder in the reply yields a null result instead of a wrapper.
        if (binder == null) {
            recognizer = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            // An object already implementing NativeTextRecognizer in this process is used
            // directly; otherwise a new proxy is built around the binder.
            recognizer = queryLocalInterface instanceof NativeTextRecognizer ? (NativeTextRecognizer) queryLocalInterface : new NativeTextRecognizer(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 2);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return recognizer;
    }
}
