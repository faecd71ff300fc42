/*
 * Holds one shared empty list as a result, and an object whose INSTANCE property always yields
 * Unit.
 */
package results

object Results {
    /** The result of waiting on no jobs. */
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** Kotlin's Unit under the decompiled name (app.installer.SwitchFunction). */
object VoidResult {
    val INSTANCE: Unit
        get() = Unit
}
