/*
 * runCritical runs the block and returns its result; how it is guarded depends on the
 * implementation.
 */
package guards

/** Runs critical sections of a service. */
interface Guard {
    fun <T> runCritical(block: () -> T): T
}
