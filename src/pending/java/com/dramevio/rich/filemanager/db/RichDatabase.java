package com.dramevio.rich.filemanager.db;

import androidx.lifecycle.SharedLock;

import app.database.SessionHolder;

import persistence.Database;

public abstract class RichDatabase extends Database {
    public static volatile RichDatabase instance;
    public static final SharedLock sharedLock = new SharedLock(3);

    public abstract SessionHolder createDao();
}
