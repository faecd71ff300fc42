package app.ads.bootstrap

import ads.AdManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dramevio.rich.filemanager.RichApp
import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import upload.Uploader

/** When the app comes to the foreground, preloads the ads of the configured scenes. */
class NotifyTask : DefaultLifecycleObserver {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onStart(owner: LifecycleOwner) {
        for (scene in Uploader.scenes()) {
            scope.launch {
                try {
                    AdManager.preload(scene, RichApp.appContext)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}

/** Logs the revenue of a paid ad event as an ad_impression analytics event. */
fun EventLogger.provideFrequency(revenue: app.revenue.AdRevenue) {
    logEvent(
        app.revenue.AnalyticsEvent(
            "ad_impression",
            mapOf(
                "ad_platform" to revenue.platform,
                "ad_source" to revenue.source,
                "ad_format" to revenue.format,
                "ad_unit_name" to revenue.unit,
                "value" to revenue.value,
                "currency" to revenue.currency,
            )
        )
    )
}
