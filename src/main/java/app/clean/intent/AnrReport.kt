package app.clean.intent

import android.util.Log

/** A detected "application not responding" event: its [cause] and the main thread's [stack] (a JSON array of frames). */
class AnrReport(@JvmField val cause: String?, @JvmField val stack: String, @JvmField val timestamp: Long = System.currentTimeMillis()) {
    /** Keeps the report on the device (log and in-memory list); nothing is sent anywhere. */
    fun send() {
        synchronized(reports) { reports.add(this) }
        Log.w("AnrReport", "ANR: $cause\n$stack")
    }

    companion object {
        @JvmField
        val reports: MutableList<AnrReport> = ArrayList()

        @JvmStatic
        fun create(cause: String?, stack: String): AnrReport = AnrReport(cause, stack)
    }
}
