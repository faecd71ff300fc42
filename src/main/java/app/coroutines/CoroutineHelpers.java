/*
 * Provides static Java wrappers over kotlinx coroutine calls for state machines that carry their
 * block and continuation as plain Object. Each method casts and delegates, so a block that is not
 * a Function2 fails with ClassCastException at the cast.
 */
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
        // Returns the block's result or COROUTINE_SUSPENDED, the two outcomes the caller's state
        // machine handles.
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }

    /** Throws the context's cancellation when its job is no longer active (kotlinx's ensureActive). */
    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** A fresh one-shot continuation resuming [delegate] (for app.channel's receivers). */
    @SuppressWarnings("unchecked")
    public static ResumableContinuation getOrCreateCancellableContinuation(Continuation<?> delegate) {
        return new ResumableContinuation((Continuation<Object>) delegate);
    }
}
