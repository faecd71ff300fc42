package app.clean

import AppContextHolder.ResourceAccess
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.support.StringDecoder

/** Schedules the app's periodic workers, each as unique work under its tag. */
class AdOverlayController {

    // Work already queued under the tag is kept, so restarting the app does not reset the period.
    fun schedule(tag: String, request: PeriodicWorkRequest) {
        WorkManager.getInstance(ResourceAccess.getContext())
            .enqueueUniquePeriodicWork(tag, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        @JvmField
        val appWorkerTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val clearCacheTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        val scheduler: AdOverlayController
            get() = CleanupScope.instance
    }
}
