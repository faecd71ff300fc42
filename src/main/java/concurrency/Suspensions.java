/*
 * Each method casts its Object arguments to kotlinx's function and continuation types and forwards
 * them, returning the call's result or the suspended marker when the continuation resumes later.
 */
package concurrency;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

/** kotlinx's delay, withContext and withTimeout taking the caller's continuation. */
public final class Suspensions {
    private Suspensions() {
    }

    public static Object pause(long timeMillis, Object continuation) {
        return DelayKt.delay(timeMillis, (Continuation) continuation);
    }

    public static Object runOn(CoroutineContext context, Object block, Object continuation) {
        // block must be a Function2, else the cast throws ClassCastException.
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }

    public static Object runWithTimeout(long timeMillis, Object block, Object continuation) {
        // A block not done within timeMillis fails with TimeoutCancellationException.
        return TimeoutKt.withTimeout(timeMillis, (Function2) block, (Continuation) continuation);
    }
}
