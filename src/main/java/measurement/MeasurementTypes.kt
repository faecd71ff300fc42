/*
 * Types of an analytics measurement service. Components reach the service through host, and
 * AnalyticsService exposes a leveled logger, session prefs and event recording. Its companion
 * checks turn a missing component into an IllegalStateException. Session state is held in atomics,
 * so threads read and update it without a lock. isSessionExpired compares the time since the last
 * activity with the timeout.
 */
package measurement

import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/** A part of the measurement service; [host] is the service it belongs to. */
interface Component {
    val host: Any?
}

/** A measurement component (logs through its host's logger). */
interface AnalyticsComponent : Component

/** A component that runs on the service's worker thread. */
interface SessionComponent : Component {
    fun assertOnWorker()
    fun assertInitialized()
}

/** One log level's channel. */
open class LogChannel(private val tag: String, private val priority: Int) {
    open fun log(message: String?) {
        // orEmpty keeps Log.println from receiving a null message.
        android.util.Log.println(priority, tag, message.orEmpty())
    }

    /**
     * Formats as message, colon, value: logValue(3, "Retries") logs "Retries: 3". logPair and
     * logTriple append their further values separated by commas.
     */
    open fun logValue(value: Any?, message: String?) = log("$message: $value")

    open fun logPair(message: String?, first: Any?, second: Any?) = log("$message: $first, $second")

    open fun logTriple(message: String?, first: Any?, second: Any?, third: Any?) = log("$message: $first, $second, $third")
}

/** The measurement service's logger: one channel per level and origin. */
class MeasurementLogger(tag: String) {
    /**
     * All channels share one tag. The three WARN channels and the three INFO channels differ only
     * in which field a caller picks.
     */
    @JvmField val errorLog = LogChannel(tag, android.util.Log.ERROR)
    @JvmField val serviceWarnLog = LogChannel(tag, android.util.Log.WARN)
    @JvmField val warnLog = LogChannel(tag, android.util.Log.WARN)
    @JvmField val monitorWarnLog = LogChannel(tag, android.util.Log.WARN)
    @JvmField val debugLog = LogChannel(tag, android.util.Log.DEBUG)
    @JvmField val serviceInfoLog = LogChannel(tag, android.util.Log.INFO)
    @JvmField val infoLog = LogChannel(tag, android.util.Log.INFO)
    @JvmField val monitorInfoLog = LogChannel(tag, android.util.Log.INFO)
    @JvmField val verboseLog = LogChannel(tag, android.util.Log.VERBOSE)
}

/** The service's stored session state. */
class SessionPrefs(private val sessionTimeoutMs: Long) {
    @JvmField val newSessionPending = AtomicBoolean(false)
    /**
     * Read by isSessionExpired. With a 30000 ms timeout and last activity at 1000, a now of 31000
     * is not expired (30000 is not more than the timeout), but 31001 is. While this stays 0, any
     * now beyond the timeout counts as expired.
     */
    @JvmField val lastActivityTime = AtomicLong(0L)
    @JvmField val sessionId = AtomicLong(0L)
    @JvmField val sessionTag = AtomicReference<String?>(null)

    /** Whether more than the session timeout passed between the last activity and [now]. */
    fun isSessionExpired(now: Long): Boolean = now - lastActivityTime.get() > sessionTimeoutMs
}

/** Records events and user properties. */
interface MeasurementEvents {
    fun setUserProperty(timeMillis: Long, value: Any?, origin: String, name: String)
    fun logEvent(timeMillis: Long, params: Bundle, origin: String, name: String)
}

/** Keeps the session's engagement time. */
interface SessionManager {
    fun reset()
}

/** The measurement service as its components see it. */
abstract class AnalyticsService {
    abstract val logger: MeasurementLogger
    abstract val prefs: SessionPrefs
    abstract val events: MeasurementEvents

    abstract fun isEnabled(): Boolean

    abstract fun sessionManager(): SessionManager

    companion object {
        /**
         * Throws IllegalStateException "Component not created" for null and otherwise returns the
         * argument unchanged. checkPrefs and checkEvents work the same way.
         */
        @JvmStatic
        fun checkLogger(logger: MeasurementLogger?): MeasurementLogger = checkNotNull(logger) { "Component not created" }

        @JvmStatic
        fun checkPrefs(prefs: SessionPrefs?): SessionPrefs = checkNotNull(prefs) { "Component not created" }

        @JvmStatic
        fun checkEvents(events: MeasurementEvents?): MeasurementEvents = checkNotNull(events) { "Component not created" }
    }
}
