/*
 * Numbers each factory's threads from 1, as "name-1" and "name-2"; the atomic counter keeps the
 * numbers unique across threads, and daemon threads don't keep the JVM alive.
 */
package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

// Bridge for the merged app/tasks/ActionHandler.kt: makes named daemon worker threads.
open class WorkerThreadFactory(private val name: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(task: Runnable): Thread =
        Thread(task, name + "-" + count.incrementAndGet()).apply { isDaemon = true }
}
