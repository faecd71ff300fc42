/*
 * Re-exports kotlin's COROUTINE_SUSPENDED singleton, so a suspend call's return value can be
 * compared against it by identity. The class can't be instantiated.
 */
package markers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** kotlin's COROUTINE_SUSPENDED marker under the name the decompiled coroutine bodies read it by. */
public final class CoroutineMarkers {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }
}
