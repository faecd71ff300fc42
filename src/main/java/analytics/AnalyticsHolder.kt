/*
 * Lazily creates a single FirebaseAnalytics instance from the default FirebaseApp context via
 * double-checked locking.
 */
package analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHolder {
    @Volatile
    private var instance: FirebaseAnalytics? = null
    private val lock = Any()

    val analytics: FirebaseAnalytics
        get() {
        if (instance == null) {
            synchronized(lock) {
                // Second check stops a thread that waited on the lock from creating another
                // instance.
                if (instance == null) {
                    val container = FirebaseApp.getInstance()
                    instance = FirebaseAnalytics.getInstance(container.applicationContext)
                }
            }
        }
        return instance!!
    }
}
