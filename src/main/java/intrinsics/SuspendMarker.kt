/*
 * Holds the same object as kotlin's marker, so identity checks against it match.
 */
package intrinsics

// kotlin's coroutine suspension marker under the name the decompiled bodies read it by.
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
