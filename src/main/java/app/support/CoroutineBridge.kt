/*
 * Forwards Room database work: execute and query hand the database, two flags and a connection
 * block straight to performSuspending, suspending the caller until the block's result comes back.
 * prepare forwards a connection to dropFtsSyncTriggers.
 */
package app.support

import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** Runs Room database work for the app's DAO code (Room 2.7 DBUtil). */
object CoroutineBridge {
    /** Runs [block] on a connection of [db], read-only or writable, optionally in a transaction. */
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    suspend fun <R> query(db: RoomDatabase, forUpdate: Boolean, writable: Boolean, callback: (SQLiteConnection) -> R): R =
        performSuspending(db, forUpdate, writable, callback)

    /** Drops the full-text-search sync triggers when the database opens. */
    @JvmStatic
    fun prepare(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }
}
