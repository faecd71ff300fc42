/*
 * Acts both as a continuation and as a two-argument function. As a function it ignores both
 * arguments and passes code to the owner's selectedState callback. As a continuation it forwards
 * every result to completion, and it reports an empty context when there is no completion.
 */
package dialogs

import app.sort.ui.FilterSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Bridge: the task the filter dialog's progress dialog runs (kind 2): it hands the chosen
// [code] to the filter dialog's selection callback. Called as (progressDialog, continuation).
class NumberDialog(
    @JvmField val owner: Any?,
    @JvmField val code: Int?,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : Continuation<Any?>, (Any?, Any?) -> Any? {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        completion?.resumeWith(result)
    }

    override fun invoke(dialog: Any?, continuation: Any?): Any? {
        val filter = owner as FilterSettings
        filter.selectedState.invoke(code)
        return Unit
    }
}
