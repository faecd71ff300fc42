/*
 * Runnable that performs the WorkManager action chosen by kind.
 */
package operations

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import java.util.UUID

/**
 * WorkManager actions run inside a database transaction (app.reactive.WorkOperation), by [kind]:
 * 0 cancels the work [arg] (a UUID) and the work depending on it.
 */
class WorkAction(
    @JvmField val workManager: WorkManagerImpl,
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            // Only kind 0 does anything: it runs CancelWorkRunnable for the UUID in arg. Any other
            // kind throws IllegalStateException, and an arg that isn't a UUID fails the cast.
            0 -> CancelWorkRunnable.forId(arg as UUID, workManager).run()
            else -> throw IllegalStateException("WorkAction kind $kind has no body")
        }
    }
}
