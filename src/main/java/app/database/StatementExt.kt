package app.database

import androidx.sqlite.SQLiteStatement

/** Steps a query statement to its next row (SQLiteStatement.step), read like a cursor's moveToNext. */
internal fun SQLiteStatement.moveToNext(): Boolean = step()
