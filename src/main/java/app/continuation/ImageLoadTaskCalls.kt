/*
 * Provides plain scope, context and job accessors, plus an emitter that lets a state machine emit
 * into a FlowCollector. TickerState pairs a collector with the value to re-emit. Its Emitter
 * starts collector.emit unintercepted on the passed continuation and returns COROUTINE_SUSPENDED
 * when the collector suspends.
 */
package app.continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Scope and context calls in the decompiled spelling ImageLoadTask uses. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext

fun CoroutineScope.currentContext(): CoroutineContext = coroutineContext

/**
 * Returns null when the context has no element under key.
 */
fun <E : CoroutineContext.Element> CoroutineContext.find(key: CoroutineContext.Key<E>): E? = get(key)

fun Job.isActive(): Boolean = isActive

/** A value that a ticker re-emits into [flow] at each tick. */
class TickerState(collector: FlowCollector<Any?>, @JvmField val value: Any?) {
    @JvmField
    val flow = Emitter(collector)

    /** Emits into a [FlowCollector] from a state machine that passes its continuation itself. */
    class Emitter(@JvmField val collector: FlowCollector<Any?>) {
        // The continuation is cast to Continuation<Unit> because emit completes with Unit, so its
        // resume carries Unit.
        @Suppress("UNCHECKED_CAST")
        fun emit(value: Any?, continuation: Continuation<*>): Any? =
            (suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Sends [event] without suspending (trySend), as the decompiled code's submit. */
fun kotlinx.coroutines.channels.SendChannel<Any?>.submit(event: Any?) = trySend(event)
