/*
 * Holds a completion source whose Task completes once a result or failure is set on it.
 */
package app.sidechannel

import com.google.android.gms.tasks.TaskCompletionSource

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: a result set when a task completes.
class PendingResult {
    @JvmField
    val source = TaskCompletionSource<Any?>()
}
