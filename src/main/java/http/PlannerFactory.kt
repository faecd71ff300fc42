package http

import routes.RouteHistory
import scheduling.TaskScheduler

// Bridge for the merged app/tasks/ActionHandler.kt: the settings of the planners the pool makes.
class PlannerFactory(
    @JvmField val scheduler: TaskScheduler,
    @JvmField val connectTimeout: Int,
    @JvmField val readTimeout: Int,
    @JvmField val writeTimeout: Int,
    @JvmField val pingInterval: Int,
    @JvmField val retryOnFailure: Boolean,
    @JvmField val followRedirects: Boolean,
    @JvmField val routes: RouteHistory
)

/** Host and port of a server. */
open class ServerAddress(@JvmField val host: String, @JvmField val port: Int)

/** A parsed URL. */
open class WebUrl(@JvmField val host: String, @JvmField val port: Int)
