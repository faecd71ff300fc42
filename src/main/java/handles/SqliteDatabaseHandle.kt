package handles

import android.database.sqlite.SQLiteDatabase
import database.DatabaseHandle

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: a database handle over an SQLite database.
class SqliteDatabaseHandle(@JvmField val database: SQLiteDatabase) : DatabaseHandle
