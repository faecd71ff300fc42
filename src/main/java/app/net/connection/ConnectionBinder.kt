/*
 * Binds a call state to one connection and keeps the list of connect attempts that belong to that
 * call. cancelable must run before the connection is used, because it assigns ownership and
 * registers an ActivityOwner listener. onDataBlock clears a route's failure mark in the shared
 * route database. The boolean queries read request and pool state directly, and most event
 * callbacks are empty.
 */
package app.net.connection

import app.http.RouteSelector
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.Socket

/** Links a call to its connection and to the connect attempts it may cancel. */
class ConnectionBinder(
    val pool: ChoiceItemRef,
    val executor: FilterSettings,
    val eventListener: RouteSelector,
) {
    /**
     * The check throws IllegalStateException if a connection is already assigned, so this runs at
     * most once per pool; the listener captures pool.count as it is at assignment.
     */
    fun cancelable(connection: ClearPagesLambda) {
        // Assign ownership to Connection
        check(pool.connection == null)
        pool.connection = connection
        connection.listeners.add(ActivityOwner(pool, pool.count))
    }

    fun onResolved(host: String, addresses: List<*>) {
    }

    fun onResolving(host: String) {
    }

    fun content(): Socket {
        return pool.socket()
    }

    fun onHeaders(): ClearPagesLambda? {
        return pool.connection
    }

    fun onTag() {
    }

    fun onDataBlock(route: CoroutineScope) {
        val routeDatabase = pool.state.routeDatabase
        // The removal synchronizes on the route database object, so it is serialized with any
        // other code that locks on that same object.
        synchronized(routeDatabase) {
            routeDatabase.failedRoutes.remove(route)
        }
    }

    fun testRoute() {
    }

    fun onAcquire(connection: ClearPagesLambda) {
    }

    fun onRelease(connection: ClearPagesLambda) {
    }

    fun onClosed(connection: ClearPagesLambda) {
    }

    fun connectFailed(
        route: CoroutineScope,
        failure: IOException,
    ) {
    }

    fun onExchangeStart(connection: ClearPagesLambda) {
    }

    fun onIdle(connection: ClearPagesLambda) {
    }

    fun onClose(connection: ClearPagesLambda) {
    }

    /**
     * The comparison is case-sensitive, so "POST" or "get" gives true and only "GET" gives false.
     */
    fun onAcquired(): Boolean {
        return eventListener.request.method != "GET"
    }

    /**
     * This reads the flag that CancelOnCloseListener sets before cancelling the exchange and the
     * attempts.
     */
    fun addCall(): Boolean {
        return pool.noNewExchanges
    }

    fun addAction(action: ConnectAttempt) {
        pool.calls.add(action)
    }

    fun removeCall(call: ConnectAttempt) {
        pool.calls.remove(call)
    }
}
