package app.net.coroutine

import actions.RequestAccessAction
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Holder of the database's connection manager; [Database] is the database as ImageLoadTask kind 19 is built with it. */
class ConnectionManagerHolder {
    /** A [app.net.coroutine.Database] taken through its connection holder. */
    abstract class Database : app.net.coroutine.Database()
}

/** Whether the database holds an open connection. */
fun Database.isGranted(): Boolean = connectionManager.connection != null

/** Whether the database's scope still runs (the database is not closed). */
fun Database.isReady(): Boolean = coroutineScope.isActive

/** Runs [action] in the database's scope ([readOnly] false: it may write) and returns its result. */
suspend fun Database.updateState(@Suppress("UNUSED_PARAMETER") readOnly: Boolean, action: RequestAccessAction): Any? =
    withContext(coroutineScope.coroutineContext) { action.run() }
