package app.database

import androidx.room.util.TableInfo

/** A column of the expected TrashFile table layout (Room's TableInfo.Column). */
typealias ColumnInfo = TableInfo.Column

/** TableInfo.Column in the argument order the open delegate writes it: primary-key position, origin, name, type, default, not-null. */
fun ColumnInfo(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean): ColumnInfo =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
