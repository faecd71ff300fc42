/*
 * Minimal work-manager contracts: a cancel-all handle, the context that rescheduling reads, a
 * database exposing its spec DAO, and schedulers that Schedulers.schedule runs.
 */
package workimpl

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** A work manager: [cancelAllWork] cancels every queued work request. */
interface WorkManagerImpl {
    fun cancelAllWork()
}

/** What rescheduling reads: the work database, the app context, the configuration and the schedulers. */
class WorkContext(
    @JvmField val database: WorkDatabaseRef,
    @JvmField val context: Context,
    @JvmField val configuration: Any?,
    @JvmField val schedulers: List<WorkScheduler>,
)

/** The work database: its work spec DAO. */
fun interface WorkDatabaseRef {
    /**
     * A fun interface, so a lambda returning the DAO can serve as the database.
     */
    fun workSpecDao(): WorkSpecDaoRef
}

/** The work spec DAO's database and its shared "reset scheduled" statement. */
class WorkSpecDaoRef(@JvmField val db: RoomDatabase, @JvmField val sharedStatement: SharedSQLiteStatement)

/** Schedules the eligible work. */
fun interface WorkScheduler {
    fun schedule()
}

/** Runs every scheduler. */
object Schedulers {
    @JvmStatic
    fun schedule(configuration: Any?, database: WorkDatabaseRef, schedulers: List<WorkScheduler>) {
        // configuration and database are not read here. Schedulers run in list order, a throwing
        // one stops the rest, and an empty list does nothing.
        for (scheduler in schedulers) scheduler.schedule()
    }
}
