/*
 * Ignores both arguments, calls publish and returns Unit at once, so a caller sees completion
 * without any suspension.
 */
package tasks

import kotlin.coroutines.Continuation
import selection.SelectionState

/** Publishes the selection's new total size and count (run on the IO dispatcher after ImageLoadTask kind 10 summed it). */
class PageSumBlock(
    private val selection: SelectionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        selection.publish()
        return Unit
    }
}
