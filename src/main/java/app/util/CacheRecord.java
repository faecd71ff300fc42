/*
 * Holds only static helpers; the private constructor prevents instances.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

/** Handler helpers under the decompiled name LifecycleBinder imports. */
public final class CacheRecord {
    private CacheRecord() {
    }

    /** An asynchronous handler on [looper] (its messages skip the vsync barrier): HandlerCompat.createAsync. */
    public static Handler createHandler(Looper looper) {
        // Below API 28, HandlerCompat tries a hidden constructor and otherwise returns an ordinary
        // handler.
        return HandlerCompat.createAsync(looper);
    }
}
