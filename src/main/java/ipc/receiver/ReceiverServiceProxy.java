package ipc.receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService
{

  public IBinder remote;

  @Override
  public final IBinder asBinder()
  {
    return remote;
  }

  /**
   * Send a bundle to the remote receiver service.
   * 
   * @param bundle the bundle to send
   * @return the int read from the reply
   * @throws RemoteException
   */
  public final int sendBundle(Bundle bundle) throws RemoteException
  {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    
    int _result;
    try {
      _data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
      // The 1 marks a non-null bundle ahead of its contents. A null bundle throws at
      // writeToParcel, before any transaction, and both parcels are still recycled.
      _data.writeInt(1);
      bundle.writeToParcel(_data, 0);
      remote.transact(1, _data, _reply, 0);
      // Rethrows any exception the remote side reported, before the int result is read.
      _reply.readException();
      _result = _reply.readInt();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }
}
