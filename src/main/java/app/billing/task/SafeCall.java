/*
 * Keeps owners whose call failed in a weakly keyed, synchronized set. An owner that nothing else
 * references drops out, so the set does not keep it alive.
 */
package app.billing.task;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Crash shield of the bundled SDK code: an owner (class or object) whose call threw once is not called again. */
public final class SafeCall {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private SafeCall() {
    }

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable error) {
        // Only the owner is marked; the error is not kept.
        disabled.add(owner);
    }
}
