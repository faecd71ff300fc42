package transfer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A measurement run in a coroutine (ImageLoadTask kind 9 runs it, within the options' timeout). */
abstract class SpeedMonitor {
    /** Takes the measurement. */
    abstract suspend fun measure()

    /** [measure] for state machines that pass their continuation themselves. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("measureFrom")
    fun measure(continuation: Continuation<*>): Any? =
        (suspend { measure() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
