/*
 * Supplies the cached config as a Play services Task and passes a task's successful result on to a
 * subscriber.
 */
package app.config.cache

import app.crash.StateSubscriber
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: the cached config and what a new subscriber is told of it.
fun interface ConfigCache {
    fun get(): Task<Any?>
}

/** Tells [subscriber] the cached config once [task] has it. */
class CacheCallback(
    @JvmField val registry: Any?,
    @JvmField val task: Task<Any?>,
    @JvmField val subscriber: Any?,
    @JvmField val kind: Int
) : OnSuccessListener<Any?> {
    /**
     * A subscriber that is not a StateSubscriber, null included, is skipped without error.
     */
    override fun onSuccess(result: Any?) {
        (subscriber as? StateSubscriber)?.onUpdate(result)
    }
}
