/*
 * Holds one constant debug switch whose value is always false.
 */
package app.debug

/** Coroutine debugging switches: stack-trace recovery of rethrown channel errors is off in the app. */
object DebugFlags {
    @JvmField
    val LEVEL: Boolean = false
}
