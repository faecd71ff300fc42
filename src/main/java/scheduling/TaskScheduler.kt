/*
 * Runs tasks on a cached thread pool, which reuses idle threads and creates new ones when none is
 * free; one shared scheduler is kept.
 */
package scheduling

import java.util.concurrent.Executors

// Bridge for the merged app/tasks/ActionHandler.kt: runs background tasks.
class TaskScheduler {
    private val executor = Executors.newCachedThreadPool()

    fun execute(task: Runnable) = executor.execute(task)

    companion object {
        @JvmField
        val shared = TaskScheduler()
    }
}
