/*
 * Starts every load task at once in the given scope and suspends until all of them finish.
 */
package runner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import loading.LoadTask

/** Runs loads side by side in [scope] and returns when all are done. */
class TaskRunner(private val scope: CoroutineScope) {
    suspend fun runAll(tasks: Array<LoadTask>) {
        // awaitAll resumes with the first failure's exception, and an empty array returns at once.
        tasks.map { scope.async { it.load() } }.awaitAll()
    }
}
