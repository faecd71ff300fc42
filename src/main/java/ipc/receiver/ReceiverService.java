/*
 * Empty marker interface for Binder objects, implemented by the receiver proxy and stub.
 */
package ipc.receiver;

import android.os.IInterface;

public interface ReceiverService extends IInterface { }
