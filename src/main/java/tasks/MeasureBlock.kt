/*
 * Adapts a two-argument function call to SpeedMonitor's measureFrom: the second argument must be a
 * Continuation, and measureFrom's return value, either the suspended marker or the result, is
 * passed back.
 */
package tasks

import kotlin.coroutines.Continuation
import transfer.SpeedMonitor

/** The block run under withTimeout: takes [monitor]'s measurement. */
class MeasureBlock(
    private val monitor: SpeedMonitor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = monitor.measure(continuation as Continuation<*>)
}
