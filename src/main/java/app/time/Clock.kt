/*
 * A fun interface, so a lambda returning a Long can serve as the clock.
 */
package app.time

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: the time now.
fun interface Clock {
    fun now(): Long
}
