/*
 * A two-argument function whose kind picks the body. Kind 9 runs ItemSelectDialog.runOnDispatcher
 * on the bound dialog as a suspend call, with the index as the first argument and the caller's
 * continuation as the second. The descriptive fields are stored, but invoke reads only kind and
 * boundReceiver.
 */
package app.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Bound function references of suspend functions (R8-merged), picked by [kind]; invoked as
 * (argument, continuation). Kind 9: the progress dialog's `runOnDispatcher(index)` (app.actions.ItemSelectDialog),
 * handed to the rename task.
 */
class DispatchTask(
    @JvmField val arity: Int,
    @JvmField val boundReceiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        9 -> {
            val dialog = boundReceiver as app.actions.ItemSelectDialog
            // p1 must be an Int, else the cast throws ClassCastException.
            val body: suspend () -> Any? = { dialog.runOnDispatcher(p1 as Int) }
            // The block runs on the caller's thread and returns either its result or
            // COROUTINE_SUSPENDED; in the latter case p2 is resumed later.
            body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        }
        else -> throw IllegalStateException("DispatchTask kind $kind has no body")
    }
}
