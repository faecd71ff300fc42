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

    public static Object runOn(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }

    public static Object runWithTimeout(long timeMillis, Function2 block, Object continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, (Continuation) continuation);
    }
}
