/*
 * Runs each task to completion before the next; an empty list does nothing, and a task that throws
 * stops the rest.
 */
package lists

import app.coroutines.iteration.DataInitializer

/** Runs a data store's init tasks, in order, against its initializer. */
object ListProcessor {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun process(tasks: List<*>, initializer: DataInitializer) {
        for (task in tasks) (task as suspend (DataInitializer) -> Any?).invoke(initializer)
    }
}
