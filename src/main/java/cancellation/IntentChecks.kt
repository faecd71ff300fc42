/*
 * Cancels WorkManager work by its string id.
 */
package cancellation

import androidx.work.impl.WorkManagerImpl
import java.util.UUID

object IntentChecks {
    /** Cancels the work with id [workSpecId]. */
    @JvmStatic
    fun cancel(workManager: WorkManagerImpl, workSpecId: String?) {
        // A null id does nothing; a malformed id makes UUID.fromString throw.
        if (workSpecId != null) workManager.cancelWorkById(UUID.fromString(workSpecId))
    }
}
