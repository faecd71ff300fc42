package ipc.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService
{

  /**
   * Cast an IBinder object into a ReceiverService interface, generating a
   * ReceiverServiceProxy wrapping it if needed.
   */
  public static ReceiverService asInterface(IBinder ibinder)
  {
    // This is non-null only for a binder in this process under this descriptor. Calls then skip
    // marshalling; otherwise a proxy wraps it.
    IInterface iinterface = ibinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
    if (iinterface != null && (iinterface instanceof ReceiverService))
    {
      return (ReceiverService) iinterface;
    } else
    {
      ReceiverServiceProxy proxy = new ReceiverServiceProxy();
      proxy.remote = ibinder;
      return proxy;
    }
  }

}
