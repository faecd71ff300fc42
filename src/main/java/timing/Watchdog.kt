/*
 * Nodes link through next into one queue, whose head, lock and condition live in the companion and
 * are shared by every instance.
 */
package timing

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/** A node of the timeout queue (sorted by [timeoutAt]) a watchdog thread waits on. */
open class Watchdog {
    @JvmField
    var next: Watchdog? = null

    /** When this node times out, in System.nanoTime() terms. */
    @JvmField
    var timeoutAt: Long = 0L

    /** 0 idle, 1 in the queue, 2 timed out. */
    @JvmField
    var state: Int = 0

    @JvmField
    var deadlineNanoTime: Long = 0L

    /**
     * Subclasses may override this to compute a deadline instead of reading the field.
     */
    open fun deadlineNanoTime(): Long = deadlineNanoTime

    companion object {
        @JvmField
        val lock: ReentrantLock = ReentrantLock()

        @JvmField
        val condition: Condition = lock.newCondition()

        @JvmField
        var head: Watchdog? = null

        @JvmField
        val idleTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(60)

        /**
         * 60 seconds in nanoseconds, 60,000,000,000, for comparing against times based on
         * System.nanoTime().
         */
        @JvmField
        val idleTimeoutNanos: Long = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
    }
}
