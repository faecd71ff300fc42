/*
 * A single-method contract for stopping work that is already running.
 */
package app.task

/** A running task a tap cancels (ClickDispatcher case 16). */
interface CancellableTask {
    fun cancel()
}
