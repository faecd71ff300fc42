package support

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** awaitClose for state machines that pass their continuation themselves. */
object CloseAwaiter {
    /** Suspends until [producer] closes, then runs [block] (a () -> Unit) to unregister. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun await(producer: ProducerScope<*>, block: Any?, continuation: Continuation<*>): Any? =
        (suspend { producer.awaitClose { (block as? Function0<*>)?.invoke() } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
