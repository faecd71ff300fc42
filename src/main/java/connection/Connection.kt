package connection

/** A database connection (Room 2.7 / androidx.sqlite SQLiteConnection) under the decompiled name. */
typealias Connection = androidx.sqlite.SQLiteConnection
