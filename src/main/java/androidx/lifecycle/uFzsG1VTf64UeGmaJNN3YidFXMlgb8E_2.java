/*
 * Holds one observer class's event-to-handlers map, copied from lifecycle's
 * ClassesInfoCache.CallbackInfo, and offers a static helper that fires a handler list on a target.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

/** The annotated callbacks of one observer class by event (lifecycle's ClassesInfoCache.CallbackInfo). */
public final class uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2 {
    /** The handlers (ClassesInfoCache.MethodReference) of each event. */
    public final HashMap Dz0zEpdnhhXaF2BQ682Wtw8eLQ;

    uFzsG1VTf64UeGmaJNN3YidFXMlgb8E_2(ClassesInfoCache.CallbackInfo info) {
        // A shallow copy: later changes to the source map don't show here, but the handler lists
        // inside are shared.
        Dz0zEpdnhhXaF2BQ682Wtw8eLQ = new HashMap(info.mEventToHandlers);
    }

    /** Calls [handlers] (null for none) on [target], the last registered first. */
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(List handlers, LifecycleOwner source, Lifecycle.Event event, Object target) {
        if (handlers != null) {
            // Walks from the end, so with handlers [a, b, c] the calls run c, then b, then a.
            for (int i = handlers.size() - 1; i >= 0; i--) {
                ((ClassesInfoCache.MethodReference) handlers.get(i)).invokeCallback(source, event, target);
            }
        }
    }
}
