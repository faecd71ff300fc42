/*
 * Wraps a shared flow so it can be used as one, delegating every member, and lets Java collect it
 * by passing its own continuation.
 */
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** A read-only view of a shared flow (asSharedFlow()), under the name the decompiled code uses. */
class KeyMarker<T>(@JvmField val flow: SharedFlow<T>) : SharedFlow<T> by flow {
    companion object {
        /** [SharedFlow.collect] for Java callers: collects [self] into [collector] on [continuation]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collect(self: KeyMarker<*>, collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
            val body: suspend () -> Any? = { (self as KeyMarker<Any?>).collect(collector as FlowCollector<Any?>) }
            // Returns COROUTINE_SUSPENDED when collection suspends and resumes continuation later;
            // a shared flow's collect never returns normally.
            return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
