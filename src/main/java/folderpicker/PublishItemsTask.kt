/*
 * Adapts a list submission to the two-argument function shape. invoke ignores scope and runs a
 * suspend block that switches to the main dispatcher before calling submitList.
 */
package folderpicker

import app.ui.PhotoListListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows [items] in [adapter] (submitted on the main thread). */
class PublishItemsTask(
    private val adapter: PhotoListListener,
    private val items: List<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Returns COROUTINE_SUSPENDED while waiting for the main thread, and continuation gets the
     * result later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { withContext(Dispatchers.Main) { adapter.submitList(items) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
