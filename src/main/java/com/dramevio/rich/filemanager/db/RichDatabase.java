/*
 * Abstract Room database that declares a shared, volatile singleton slot, a shared lock, and the
 * DAO factory that Room implements.
 */
package com.dramevio.rich.filemanager.db;

import androidx.lifecycle.SharedLock;
import androidx.room.RoomDatabase;

import app.database.SessionHolder;

public abstract class RichDatabase extends RoomDatabase {
    public static volatile RichDatabase instance;
    public static final SharedLock sharedLock = new SharedLock(3);

    public abstract SessionHolder createDao();
}
