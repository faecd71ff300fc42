/*
 * Adds small extensions to the work database.
 */
package app.billing.task

import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase

/** The work-name queries of the work database. */
class WorkNameQueries(@JvmField val database: WorkDatabase)

/**
 * Builds a new WorkNameQueries wrapper on every call; nothing is cached.
 */
fun WorkDatabase.uSPX87wVEj9se(): WorkNameQueries = WorkNameQueries(this)

/** Checks the database may be queried on this thread (not inside a suspending transaction). */
fun RoomDatabase.beforeQuery() = assertNotSuspendingTransaction()
