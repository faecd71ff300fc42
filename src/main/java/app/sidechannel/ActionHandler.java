/*
 * Binder interface whose descriptor, with '$' replaced by '.', is this name.
 */
package app.sidechannel;

import android.os.IInterface;

public interface ActionHandler extends IInterface {
   String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
