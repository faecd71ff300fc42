/*
 * A runnable picked by kind: kind 5 enables TaskRunner, and any other kind throws
 * IllegalStateException when it is run.
 */
package billing

import tasks.TaskRunner

/** Background jobs by [kind]: 5 switches the [TaskRunner] feature on. */
class BillingTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> TaskRunner.enable()
            else -> throw IllegalStateException("BillingTask kind $kind is not written")
        }
    }
}
