/*
 * Holds a shared manager that pairs a local broadcast manager with a small state cache, and
 * exposes the application context.
 */
package broadcast

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dramevio.rich.filemanager.RichApp

/** Keeps a cached state and tells the app about changes through [broadcastManager]. */
class BroadcastStateManager(@JvmField val broadcastManager: LocalBroadcastManager, @JvmField val cache: StateCache) {
    companion object {
        /**
         * The field is volatile, so a value set on one thread is seen by the others; it stays null
         * until something assigns it.
         */
        @JvmField
        @Volatile
        var instance: BroadcastStateManager? = null
    }
}

/** The cached state: a flag byte and a count. */
class StateCache(@JvmField var flags: Byte, @JvmField var count: Int)

/** The application context. */
object AppContextHolder {
    @JvmStatic
    fun getApplicationContext(): Context = RichApp.appContext.applicationContext
}
