package connection

import collections.PlanQueue
import http.ServerAddress
import http.WebUrl

// Bridge for the merged app/tasks/ActionHandler.kt: plans connections to a server.
interface ConnectionPlanner {
    fun isCanceled(): Boolean
    fun plan(): ConnectionPlan
    fun hasMoreRoutes(connection: PooledConnection): Boolean
    fun address(): ServerAddress
    fun matchesUrl(url: WebUrl): Boolean
    fun deferredPlans(): PlanQueue
}

/** One way to connect. */
typealias ConnectionPlan = RoutePlanner.Plan

/** A connection kept in the pool. */
typealias PooledConnection = RealConnection

/** Listener of connection events. */
open class ConnectionEvents {
    companion object {
        @JvmField
        val NONE = ConnectionEvents()
    }
}

/** The planner the pool uses for a call. */
abstract class DefaultPlanner(@JvmField val call: Call, @JvmField val address: ServerAddress) {
    @JvmField
    val deferredPlans = PlanQueue()

    abstract fun planConnect(): ConnectionPlan

    abstract fun hasMoreRoutes(connection: PooledConnection): Boolean

    open fun matchesUrl(url: WebUrl): Boolean = url.host == address.host && url.port == address.port
}

/** The pool of connections. */
class ConnectionStore(
    @JvmField val scheduler: scheduling.TaskScheduler,
    @JvmField val unit: java.util.concurrent.TimeUnit,
    @JvmField val events: ConnectionEvents,
    @JvmField val factory: http.PlannerFactory
)
