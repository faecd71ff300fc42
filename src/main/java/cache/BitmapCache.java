/*
 * Exposes BitmapStore's shared pool list and its recycle call under other names. put follows the
 * same rules, so a full pool recycles the bitmap instead of keeping it.
 */
package cache;

import android.graphics.Bitmap;

import java.util.LinkedList;

import bitmaps.BitmapStore;

/** The page bitmap pool (bitmaps.BitmapStore) under the names the carousel's coroutine uses. */
public final class BitmapCache {
    /** The kept bitmaps. */
    public static final LinkedList<Bitmap> pool = BitmapStore.pool;

    private BitmapCache() {
    }

    /** Keeps [bitmap] for reuse. */
    public static void put(Bitmap bitmap) {
        BitmapStore.recycle(bitmap);
    }
}
