/*
 * Wraps a state flow and delegates every StateFlow member to it. observer, source and collector
 * all hold that same flow, and scanner and channel hold this wrapper, so every name reaches one
 * shared value.
 */
package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow: what kotlinx's asStateFlow() returns, under the name the decompiled code uses. */
class LiveData<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow {
    // The wrapped flow under the other field names the decompiled Java reads it by (liveData.observer.collect(...)).
    @JvmField
    val observer: StateFlow<T> = flow

    @JvmField
    val source: StateFlow<T> = flow

    @JvmField
    val collector: StateFlow<T> = flow

    /** This wrapper under the name decompiled Java collects it through (liveData.scanner.scanPathsSuspend(collector, cont)). */
    @JvmField
    val scanner: LiveData<T> = this

    /** Collects the flow into [collector] for ever (a state flow never completes). */
    suspend fun scanPathsSuspend(collector: kotlinx.coroutines.flow.FlowCollector<T>): Nothing = flow.collect(collector)

    /** This wrapper under the other name decompiled Java collects it through (liveData.channel.awaitUpdate(collector, cont)). */
    @JvmField
    val channel: LiveData<T> = this

    /**
     * Same as scanPathsSuspend: collecting a state flow ends only by cancellation or by the
     * collector throwing, hence Nothing.
     */
    suspend fun awaitUpdate(collector: kotlinx.coroutines.flow.FlowCollector<T>): Nothing = flow.collect(collector)
}
