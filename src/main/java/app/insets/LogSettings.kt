/*
 * Keeps which logger behaviors are on; only DEVELOPER_ERRORS starts enabled, and callers check a
 * behavior by set membership.
 */
package app.insets

/** What the SDK's logger may write. */
enum class LoggingBehavior { REQUESTS, INCLUDE_ACCESS_TOKENS, INCLUDE_RAW_RESPONSES, CACHE, APP_EVENTS, DEVELOPER_ERRORS, GRAPH_API_DEBUG_WARNING, GRAPH_API_DEBUG_INFO }

/** The SDK's logging settings. */
object LogSettings {
    @JvmField
    val lock = Any()

    /**
     * A synchronized wrapper, so single adds, removes and checks from different threads stay
     * consistent.
     */
    @JvmField
    val enabled: MutableSet<LoggingBehavior> = java.util.Collections.synchronizedSet(java.util.EnumSet.of(LoggingBehavior.DEVELOPER_ERRORS))

    @JvmStatic
    fun isLoggingBehaviorEnabled(behavior: LoggingBehavior): Boolean = behavior in enabled
}
