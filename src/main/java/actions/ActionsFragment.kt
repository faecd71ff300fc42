/*
 * One method takes an id and a continuation and returns the call's result as Any.
 */
package actions

import kotlin.coroutines.Continuation

// Bridge: the fragment callbacks/DispatchFunction (ids 4, 5, 7, 8, 9, 21) calls with an id, as a
// suspend call (continuation last).
interface ActionsFragment {
    fun tipsKey(id: Int, cont: Continuation<Any?>?): Any?
}
