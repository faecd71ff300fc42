/*
 * Implementations supply the reading; no clock is bound here.
 */
package insets

/** Time since boot, in milliseconds. */
interface ElapsedClock {
    fun elapsedRealtime(): Long
}
