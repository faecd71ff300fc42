/*
 * Exposes a stored remote IBinder as an ActionHandler.
 */
package app.sidechannel;

import android.os.IBinder;

public final class Proxy implements ActionHandler {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
