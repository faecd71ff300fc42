/*
 * Abstract task bound to a fixed start and end integer pair, run against a SQLite database through
 * handle.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class RangeHandler {
    public final int end;
    public final int start;

    public RangeHandler(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void handle(SupportSQLiteDatabase cacheRecord);
}
