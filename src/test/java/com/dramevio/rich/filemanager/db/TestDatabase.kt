/*
 * Gives tests Room databases of the app's RichDatabase class under file names they choose,
 * installs one as the app-wide instance, and reads TrashFile rows straight from SQLite. install
 * must run first, because it sets RichDatabase.instance before Repository's class is initialised.
 */
package com.dramevio.rich.filemanager.db

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.Repository
import app.trash.TrashFile

/**
 * The app's RichDatabase for tests. The app names its database file with a hidden string (it reads "",
 * which Room refuses), and its list query is hidden too: tests open the database under a name of their
 * own and read its rows with their own SQL. Call [install] before anything touches app.database.Repository.
 */
object TestDatabase {
    fun open(name: String): RichDatabase =
        Room.databaseBuilder(ApplicationProvider.getApplicationContext<Context>(), RichDatabase::class.java, name).build()

    /** The database the app's Repository.EMPTY works on (one per test JVM, as the app keeps one). */
    fun install(): RichDatabase {
        // An instance that is already set is reused, so repeated calls in one process keep a
        // single database; only the first call opens recycle-bin-test.db.
        val db = RichDatabase.instance ?: open("recycle-bin-test.db").also { RichDatabase.instance = it }
        // Reading EMPTY forces Repository's class init to run now, while RichDatabase.instance is
        // set.
        Repository.EMPTY
        return db
    }

    fun rows(db: RichDatabase): List<TrashFile> =
        db.openHelper.readableDatabase.query(
            "SELECT name, path, target, size, fileType, deleteTime, expiredTime, id FROM TrashFile ORDER BY id"
        ).use { c ->
            buildList {
                // Columns are read by position, so their order must match the SELECT list and
                // TrashFile's constructor order, with id last; rows come back ordered by id.
                while (c.moveToNext()) add(
                    TrashFile(c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getInt(4), c.getLong(5), c.getLong(6), c.getLong(7))
                )
            }
        }
}
