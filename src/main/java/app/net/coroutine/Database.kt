/*
 * Declares an abstract view of a database. Subclasses supply the query scope, the connection
 * holder and the reset step, and this class holds no state of its own.
 */
package app.net.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * The app's Room database as its close action (AdRequestConfig kind 11) sees it: the scope its queries run in,
 * its invalidation state, and the holder of its open connection.
 */
abstract class Database {
    abstract val coroutineScope: CoroutineScope

    /** Drops the database's tracked state (invalidation tracker) before the connection closes. */
    abstract fun reset()

    abstract val connectionManager: ConnectionManager

    /** Holds the open connection (an androidx.sqlite SQLiteConnection once opened). */
    interface ConnectionManager {
        val connection: Any?
    }
}
