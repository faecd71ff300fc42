package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** kotlinx's withContext for Kotlin state machines that pass their own continuation (typed Object). */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Object withContext(CoroutineContext context, Object block, Object continuation) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }
}
