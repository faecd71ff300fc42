/*
 * Exposes Unit as an Any-typed static INSTANCE for Java callers.
 */
package UnitValue

// The value a fresh coroutine body is started with (kotlin's Unit).
object JunkScanBinding {
    @JvmField
    val INSTANCE: Any = Unit
}
