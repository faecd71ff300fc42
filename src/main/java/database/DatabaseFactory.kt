/*
 * Opens a database by file name and returns a handle that has no members of its own.
 */
package database

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: opens a database by file name.
interface DatabaseFactory {
    fun open(fileName: String): DatabaseHandle
}

/** An open database. */
interface DatabaseHandle
