/*
 * Resolves a lifecycle from the target, then runs the stored block inside whenStarted on the
 * caller's continuation. It returns either the block's result or the coroutine suspension marker.
 * The scope argument is not used.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block run on the main thread once [target] (a Lifecycle or a LifecycleOwner) is at least started, and paused
 * while it is not (the inlined `whenStarted { }`): the callers hand it to withContext(Dispatchers.Main.immediate).
 */
class LifecycleBlockTask(
    private val target: Any,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    private val suspendBlock = block as suspend CoroutineScope.() -> Any?

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // A target that is not a LifecycleOwner must itself be a Lifecycle, or this cast throws
        // ClassCastException.
        val lifecycle = if (target is LifecycleOwner) target.lifecycle else target as Lifecycle
        val run: suspend () -> Any? = { lifecycle.whenStarted(suspendBlock) }
        // Calling the suspend lambda as a one-argument function with the continuation starts it
        // directly, without launching a new coroutine.
        @Suppress("UNCHECKED_CAST")
        return (run as Function1<Continuation<Any?>, Any?>).invoke(continuation)
    }
}
