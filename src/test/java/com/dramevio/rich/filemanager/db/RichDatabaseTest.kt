/*
 * Checks that trash entries written through the app's Repository survive closing and reopening the
 * Room database file. The test installs the shared database first and points RichDatabase.instance
 * at a fresh file for the write. It then reopens that file by name and reads it back with
 * TestDatabase.rows. In every case it restores the shared instance, so later tests in the same
 * process still see it.
 */
package com.dramevio.rich.filemanager.db

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.database.Repository
import app.trash.TrashFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// A sandbox of its own (a fresh app process): Repository.EMPTY is a static singleton, and once another test's page
// has touched it without TestDatabase.install() its class init has failed for the rest of that sandbox.
@Config(instrumentedPackages = ["app.database"])
@RunWith(AndroidJUnit4::class)
class RichDatabaseTest {
    /** A trash entry written through the app's Repository is still there when the database is opened again. */
    @Test
    fun entriesKeptAcrossRestart() {
        val shared = TestDatabase.install()
        val first = TestDatabase.open("restart-test.db")
        // Repository reads RichDatabase.instance, so this swap sends insertAll to the restart-test
        // file instead of the shared one.
        RichDatabase.instance = first
        val entry = TrashFile("a.txt", "/storage/a.txt", "/bin/a.txt", 5, 1, 1000, 2000)
        try {
            runBlocking { Repository().insertAll(listOf(entry)) }
            first.close()
            val second = TestDatabase.open("restart-test.db")
            // The entry was built without an id, the eighth constructor value, and the first row
            // in this fresh file comes back with id 1.
            assertEquals(listOf(entry.copy(id = 1)), TestDatabase.rows(second))
            second.close()
        } finally {
            // Restoring in finally keeps a failing assertion from leaving RichDatabase.instance
            // pointing at a database that is already closed.
            RichDatabase.instance = shared
        }
    }
}
