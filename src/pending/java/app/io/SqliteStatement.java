/*
 * Adapts an Android SQLiteStatement to the statements.FilterSettings interface, keeping its own
 * reference to the statement it also hands to CoroutineDriver.
 */
package app.io;

import android.database.sqlite.SQLiteStatement;

import statements.FilterSettings;

public final class SqliteStatement extends CoroutineDriver implements FilterSettings {
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Delegates directly to the Android statement and returns the number of rows it changed.
     */
    @Override // statements.FilterSettings
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
