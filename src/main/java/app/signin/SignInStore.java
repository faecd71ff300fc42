/*
 * Reads stored strings from a private preferences file, holding a per-instance lock during each
 * read.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInStore {

    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInStore instance;
    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    public SignInStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String getString(String s) {
        lock.lock();
        try {
            // Yields null when the key is absent.
            return prefs.getString(s, null);
        } finally {
            // Releasing in finally keeps a throwing read from leaving the lock held.
            lock.unlock();
        }
    }
}
