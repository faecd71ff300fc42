/*
 * Takes the argument count first and the SQL second, the reverse of RoomSQLiteQuery.acquire.
 */
package storage

import androidx.room.RoomSQLiteQuery

/** Pooled Room queries. */
object RequestQueue {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
