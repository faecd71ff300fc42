/*
 * A one-way switch: only enable writes it, and @Volatile makes the change visible to all threads.
 */
package tasks

/** A background feature that is switched on once its settings allow it. */
object TaskRunner {
    @Volatile
    @JvmStatic
    var enabled: Boolean = false
        private set

    @JvmStatic
    fun enable() {
        enabled = true
    }
}
