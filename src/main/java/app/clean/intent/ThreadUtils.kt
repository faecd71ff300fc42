package app.clean.intent

object ThreadUtils {
    /** Whether [thread] is stuck: waiting on a lock or parked, not running. */
    @JvmStatic
    fun isBlocked(thread: Thread): Boolean = when (thread.state) {
        Thread.State.BLOCKED, Thread.State.WAITING, Thread.State.TIMED_WAITING -> true
        else -> false
    }
}
