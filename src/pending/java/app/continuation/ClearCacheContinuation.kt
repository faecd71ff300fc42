@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.continuation

import android.graphics.Bitmap
import coroutines.Continuation2
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// Fields and constructors of the merged suspend lambda; its bodies are in ImageLoadTask.
abstract class ClearCacheContinuation : SuspendLambda, (Any?, Any?) -> Any? {

    // Variant tag, set by every constructor.
    @JvmField val kind: Int
    @JvmField var source: Any? = null
    @JvmField val arg: Any?
    @JvmField var label = 0

    constructor(arg: Any?, c: Continuation2?, kind: Int) : super(2, c) {
        this.kind = kind
        this.arg = arg
    }

    constructor(arg1: Any?, arg2: Any?, c: Continuation2?, kind: Int) : super(2, c) {
        this.kind = kind
        source = arg1
        arg = arg2
    }

    constructor(arg: (Any?, Any?) -> Any?, arg2: Ref.ObjectRef<Any?>?, c: Continuation2?) : super(2, c) {
        kind = 25
        // This cast throws ClassCastException unless the given function is also a SuspendLambda.
        source = arg as SuspendLambda
        this.arg = arg2
    }

    constructor(arg: (Boolean, Int, Bitmap?) -> Unit, arg2: Int, arg3: Bitmap?, c: Continuation2?) : super(2, c) {
        kind = 15
        source = arg
        // Here label holds the Int argument, so this variant starts with a nonzero label instead
        // of 0.
        label = arg2
        this.arg = arg3
    }
}
