/*
 * Holds the CREATE TABLE statement for the TrashFile table.
 */
package com.dramevio.rich.filemanager.db

/**
 * The schema Room generates for [RichDatabase] (version 1) from its one entity, app.trash.TrashFile:
 * the CREATE TABLE statement its open delegate runs when the database file is created. The first
 * commit's own copies of these statements are hidden strings (they read as ""), so this one is run
 * beside them (RichDatabaseDelegate.createAllTables).
 */
object RichDatabaseSchema {
    /**
     * IF NOT EXISTS lets the statement run again when the table already exists. Every column
     * except id is NOT NULL, and AUTOINCREMENT means SQLite never reuses the id of a deleted row.
     */
    const val CREATE_TRASH_FILE: String = "CREATE TABLE IF NOT EXISTS `TrashFile` (`name` TEXT NOT NULL, " +
        "`path` TEXT NOT NULL, `target` TEXT NOT NULL, `size` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, " +
        "`deleteTime` INTEGER NOT NULL, `expiredTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
}
