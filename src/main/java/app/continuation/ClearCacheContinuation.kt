/*
 * Abstract base for two-argument coroutine lambdas. Each constructor passes arity 2 and the
 * continuation to super, sets the kind tag, and stores captured values in source and arg.
 */
package app.continuation

import android.graphics.Bitmap
import app.coroutines.iteration.LayoutJob
import common.BinaryFunction
import common.Page
import continuations.Continuation2
import lambdas.CoroutineLambda

abstract class ClearCacheContinuation : CoroutineLambda, BinaryFunction {

    // Variant tag, set by every constructor.
    val kind: Int
    var source: Any? = null
    val arg: Any?
    var label = 0

    constructor(arg: Any?, c: Continuation2?, kind: Int) : super(2, c) {
        this.kind = kind
        this.arg = arg
    }

    constructor(arg1: Any?, arg2: Any?, c: Continuation2?, kind: Int) : super(2, c) {
        this.kind = kind
        source = arg1
        arg = arg2
    }

    /**
     * Fixes kind at 25 and throws ClassCastException if arg is not also a CoroutineLambda.
     */
    constructor(arg: BinaryFunction, arg2: LayoutJob?, c: Continuation2?) : super(2, c) {
        kind = 25
        source = arg as CoroutineLambda
        this.arg = arg2
    }

    /**
     * Fixes kind at 15 and puts arg2 in label, which otherwise starts at 0.
     */
    constructor(arg: Page, arg2: Int, arg3: Bitmap?, c: Continuation2?) : super(2, c) {
        kind = 15
        source = arg
        label = arg2
        this.arg = arg3
    }
}
