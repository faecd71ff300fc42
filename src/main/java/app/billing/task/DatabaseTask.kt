/*
 * Runs one WorkManager action chosen by kind, on whatever thread calls run.
 */
package app.billing.task

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable

/**
 * WorkManager database actions (app.reactive.WorkOperation), by [kind]: 2 cancels the unique work named
 * [name] (and the work depending on it) in [database].
 */
class DatabaseTask(
    @JvmField val database: WorkDatabase,
    @JvmField val name: String,
    @JvmField val workManager: WorkManagerImpl,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 2 builds androidx's cancel-by-name runnable and runs it at once on this thread;
            // every other kind throws IllegalStateException.
            2 -> CancelWorkRunnable.forName(name, workManager, true).run()
            else -> throw IllegalStateException("DatabaseTask kind $kind has no body")
        }
    }
}
