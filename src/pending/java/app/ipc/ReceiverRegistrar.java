/*
 * Registers the given receiver for the filter, choosing the registerReceiver overload by the
 * device's API level.
 */
package app.ipc;

import receivers.LoadException;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public abstract class ReceiverRegistrar extends Drawables.ColorLoader {
    public static void registerReceiver(Context context, LoadException receiver, IntentFilter filter) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            // From API 33 the overload that takes a flags argument is used, with value 2. Earlier
            // levels use the two-argument form.
            context.registerReceiver(receiver, filter, i >= 33 ? 2 : 0);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
