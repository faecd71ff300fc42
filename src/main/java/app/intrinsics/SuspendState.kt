/*
 * Re-exports Kotlin's COROUTINE_SUSPENDED as a static field, so Java code can compare suspend-call
 * results with it.
 */
package app.intrinsics

object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
