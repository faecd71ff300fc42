/*
 * These are small collaborators for message display and campaign batches: marker interfaces, a
 * volatile slot set later, a concurrent flush queue and boolean preference writes.
 */
package app.reactive.ops

import android.content.SharedPreferences

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: collaborators of in-app message display and campaign batches.
interface ImpressionStore

/** A clock-like rate limiter. */
interface RateLimiter

/** The schedulers work runs on. */
interface SchedulerSet

/** A limit on how often something may happen. */
interface LimitRule

/** A value set later. */
class LazyValue {
    @Volatile
    @JvmField
    var value: Any? = null
}

/** Collects the key sets of campaign batches to flush. */
class LifecycleScopes {
    @JvmField
    val flush: MutableCollection<Any?> = java.util.concurrent.ConcurrentLinkedQueue()
}

/** Boolean flags kept in preferences. */
class PreferenceStore(private val prefs: SharedPreferences) {
    fun put(key: String, value: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        prefs.edit().putBoolean(key, value).apply()
    }
}
