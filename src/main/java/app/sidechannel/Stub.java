/*
 * Binder base for ActionHandler services, with a first transaction code of zero.
 */
package app.sidechannel;

import android.os.Binder;

public abstract class Stub extends Binder implements ActionHandler {
   public static final int TRANSACTION_FIRST = 0;
}
