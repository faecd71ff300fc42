/*
 * invoke ignores its argument and returns Unit, the same for every kind.
 */
package lambdas

import callback.ActionCallback

/** Default callbacks by kind; 7 = a list's item-click callback before its page sets one: the click is ignored. */
class ClearPagesLambda(@JvmField val kind: Int) : ActionCallback {
    override fun invoke(argument: Any?): Any = Unit
}
