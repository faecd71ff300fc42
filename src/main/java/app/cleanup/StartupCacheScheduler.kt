/*
 * On startup, registers the app for its own activity lifecycle callbacks, refreshes a mode,
 * schedules two periodic workers under tags and records the first launch time in a
 * preference-backed property.
 */
package app.cleanup

import androidx.work.PeriodicWorkRequest
import app.clean.AdOverlayController
import app.storage.PrefsStore
import app.support.StringDecoder
import com.dramevio.rich.filemanager.RichApp
import com.dramevio.rich.filemanager.utils.worker.AppWorker
import com.dramevio.rich.filemanager.utils.worker.ClearCacheWorker
import java.util.concurrent.TimeUnit

class StartupCacheScheduler(private val appContext: RichApp) {

    fun run() {
        appContext.registerActivityLifecycleCallbacks(appContext)
        app.storage.ModeSwitcher.instance.updateMode()

        AdOverlayController.scheduler.apply {
            // Fifteen minutes is the shortest interval WorkManager accepts for periodic work.
            schedule(AdOverlayController.appWorkerTag, PeriodicWorkRequest.Builder(AppWorker::class.java, 15, TimeUnit.MINUTES).build())
            schedule(AdOverlayController.clearCacheTag, PeriodicWorkRequest.Builder(ClearCacheWorker::class.java, 24, TimeUnit.HOURS).build())
        }

        app.prefs2.VersionConfig.PrefsStore.load()

        // Reads and writes of this local go through the PrefsStore delegate, and a stored 0L marks
        // no launch recorded yet.
        var firstLaunchTime: Long by PrefsStore(0, 0L, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Store the time of the first launch only once
        if (firstLaunchTime == 0L) {
            firstLaunchTime = System.currentTimeMillis()
        }
    }
}
