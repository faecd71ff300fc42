/*
 * Receives the AppSet ID result from Google Play services over Binder and completes a Task with
 * it. The constructor registers this stub under the callback interface descriptor, so each
 * incoming call is checked against that descriptor. onTransact reads a Status and an optional info
 * parcel. It then either fails or fulfils the TaskCompletionSource it was given.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

public final class AppSetIdCallbackStub extends Binder implements IInterface {
    public final TaskCompletionSource callback;

    public AppSetIdCallbackStub(TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions, which go to Binder first; lower codes must
        // carry this interface's descriptor token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Only transaction code 1 is handled here; any other code falls through to return false.
        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int initMarker = AppSetConstants.flags;
            int readInt = data.readInt();
            AppSetIdInfo appSetIdInfo = null;
            // Each parcelable is preceded by an int flag: zero means null, and any other value
            // means the object follows in the parcel.
            Status status = readInt == 0 ? null : (Status) creator.createFromParcel(data);
            Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
            zzc parcelInfo = data.readInt() != 0 ? (zzc) infoCreator.createFromParcel(data) : null;
            if (parcelInfo != null) {
                appSetIdInfo = new AppSetIdInfo(parcelInfo.zzb(), parcelInfo.zza());
            }
            // A positive status code fails the task, with a resolvable exception when the status
            // has a resolution; otherwise the info is delivered, which is null if no info parcel
            // was sent.
            if (status.getStatusCode() > 0) {
                TaskCompletionSource taskCompletionSource = this.callback;
                taskCompletionSource.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
            } else {
                this.callback.setResult(appSetIdInfo);
            }
            return true;
        }
        return false;
    }
}
