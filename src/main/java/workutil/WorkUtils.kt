/*
 * A static Java entry point that cancels all of a manager's work.
 */
package workutil

import workimpl.WorkManagerImpl

object WorkUtils {
    /** Cancels all work of [workManager]. */
    @JvmStatic
    fun cancelAll(workManager: WorkManagerImpl) {
        workManager.cancelAllWork()
    }
}
