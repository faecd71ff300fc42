/*
 * Builds a SQLiteOpenHelper that takes its version and create/upgrade steps from an OpenCallback
 * and stores each database it opens in a RefHolder; FrameworkOpenHelper just carries the settings
 * for one such helper.
 */
package sqlitehelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import holders.RefHolder

/** What opening a framework database needs. */
class FrameworkOpenHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenCallback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
) {
    @JvmField
    var writeAheadLoggingEnabled: Boolean = false
}

/** The database's version and its create/upgrade steps. */
interface OpenCallback {
    val version: Int

    fun onCreate(db: SQLiteDatabase)

    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

/** An open helper for [name] (in-memory when null) that runs [callback]'s steps. */
fun OpenHelper(
    context: Context,
    name: String?,
    refHolder: RefHolder,
    callback: OpenCallback,
    allowDataLossOnRecovery: Boolean,
): SQLiteOpenHelper = object : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) {
        // Set before delegating, so the holder already refers to this database while the callback
        // runs.
        refHolder.set(db)
        callback.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        refHolder.set(db)
        callback.onUpgrade(db, oldVersion, newVersion)
    }

    // SQLiteOpenHelper calls onOpen after any create or upgrade, so this keeps the holder set on
    // every open, including ones needing neither.
    override fun onOpen(db: SQLiteDatabase) {
        refHolder.set(db)
    }
}
