/*
 * Hands out a database from whatever helper implements this single method.
 */
package sqlitehelper

import android.database.sqlite.SQLiteDatabase

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: opens the database it helps with.
fun interface OpenHelper {
    fun getDatabase(): SQLiteDatabase
}
