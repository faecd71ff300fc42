/*
 * Declares how connection attempts are planned and driven. A RealRoutePlanner hands out Plan
 * objects for one call, and each plan goes through a TCP step and then a TLS step. Each step
 * reports a ConnectResult carrying the plan tried, an optional follow-up plan and an optional
 * failure. A plan that gets through is turned into a RealConnection by handleSuccess, and an
 * ExchangeFinder hands that connection out through find.
 */
package connection

import java.io.IOException

/** An open connection. */
open class RealConnection

/** Plans connection attempts. */
interface RoutePlanner {
    /** One connection attempt. */
    interface Plan {
        fun isReady(): Boolean
        fun connectTcp(): ConnectResult
        fun connectTlsEtc(): ConnectResult
        fun handleSuccess(): RealConnection
    }

    /** A step's result: a plan to try next and/or the failure. */
    class ConnectResult(@JvmField val plan: Plan, @JvmField val nextPlan: Plan?, @JvmField val throwable: Throwable?)
}

/** The call being connected. */
interface Call {
    fun isCanceled(): Boolean
}

/** Plans the attempts of one [call]: plans deferred for later go in [deferredPlans]. */
abstract class RealRoutePlanner(@JvmField val call: Call) : RoutePlanner {
    @JvmField
    val deferredPlans = ArrayDeque<RoutePlanner.Plan>()

    @Throws(IOException::class)
    abstract fun plan(): RoutePlanner.Plan

    /** Whether another route is left to try (after [failedConnection] failed). */
    abstract fun hasNext(failedConnection: RealConnection?): Boolean
}

/** Finds a connection for an exchange. */
interface ExchangeFinder {
    @Throws(IOException::class)
    fun find(): RealConnection

    fun routePlanner(): RoutePlanner
}
