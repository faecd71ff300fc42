/*
 * Models a call, the connection it runs on, and the pool's failed routes. A connection keeps its
 * calls as weak references tagged with a start count. socket() detaches the calling call, clears
 * its connection field, and stamps the idle time when no user remains. ConnectAttempt.cancel sets
 * a volatile flag and closes its socket.
 */
package app.net.connection

import java.lang.ref.WeakReference
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList

// Stand-ins for the OkHttp call internals the decompiled ConnectionBinder / CancelOnCloseListener use
// (OkHttp itself is not on the class path): the call state, its connection, the pool's route database.

/** A call's state (OkHttp RealCall). */
class ChoiceItemRef(val state: FilterSettings = FilterSettings()) {
    /** Set once the call is cancelled: no further exchanges start. */
    @Volatile
    var noNewExchanges = false
    var exchange: Exchange? = null
    /** Connect attempts in flight, cancelled with the call. */
    val calls: MutableList<ConnectAttempt> = CopyOnWriteArrayList()
    var connection: ClearPagesLambda? = null
    /** Number of times the call was started (its reference carries it). */
    var count = 0

    /** Detaches the call from its connection; returns the connection's socket when no call uses it any more. */
    fun socket(): Socket {
        // Needs an attached connection; when connection is null, checkNotNull throws
        // IllegalStateException.
        val held = checkNotNull(connection)
        // Matches by identity of the weak referent. A reference whose call was already collected
        // never matches, and with no match the check below throws IllegalStateException.
        val index = held.listeners.indexOfFirst { it.get() === this }
        check(index != -1)
        held.listeners.removeAt(index)
        connection = null
        // For example, removing the only listener moves idleAtNs from Long.MAX_VALUE to the
        // current nanoTime, marking when the connection became idle.
        if (held.listeners.isEmpty()) held.idleAtNs = System.nanoTime()
        return held.socket
    }
}

/** The connection pool's shared state (RealConnectionPool): its route database. */
class FilterSettings(val routeDatabase: RouteDatabase = RouteDatabase())

/** Routes that failed recently, avoided when choosing the next one. */
class RouteDatabase {
    /**
     * An insertion-ordered set, so a route added twice is stored once.
     */
    val failedRoutes: MutableSet<Any> = LinkedHashSet()
}

/** A connection (RealConnection): the calls that use it. */
class ClearPagesLambda(val socket: Socket) {
    val listeners: MutableList<ActivityOwner> = ArrayList()
    /**
     * Long.MAX_VALUE means the connection is in use; only socket() lowers it, once the last
     * listener leaves.
     */
    var idleAtNs = Long.MAX_VALUE
}

/** Weak reference from a connection to a call using it (CallReference), with the call's start count. */
class ActivityOwner(referent: ChoiceItemRef, val count: Int) : WeakReference<ChoiceItemRef>(referent)

/** An exchange of one request and response over the call's connection. */
class Exchange(val call: ConnectAttempt)

/** A connect attempt (ConnectPlan) that a cancel stops. */
open class ConnectAttempt(private val socket: Socket? = null) {
    @Volatile
    var cancelled = false
        /**
         * Only cancel() sets the flag, and nothing resets it.
         */
        private set

    open fun cancel() {
        cancelled = true
        // Closing the socket makes a blocked connect or read on it throw; a null socket is
        // skipped.
        socket?.close()
    }
}
