/*
 * Observes a lifecycle and, on every start, launches one main-thread coroutine per configured
 * scene to preload that scene's ads.
 */
package app.ads.bootstrap

import ads.AdManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dramevio.rich.filemanager.RichApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import upload.Uploader

/** When the app comes to the foreground, preloads the ads of the configured scenes. */
class NotifyTask : DefaultLifecycleObserver {
    /**
     * The SupervisorJob keeps one scene's failed coroutine from cancelling the preloads of the
     * other scenes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onStart(owner: LifecycleOwner) {
        for (scene in Uploader.scenes()) {
            scope.launch {
                // Each scene's exception is swallowed, so one failed preload neither crashes the
                // app nor stops the loop.
                try {
                    AdManager.preload(scene, RichApp.appContext)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
