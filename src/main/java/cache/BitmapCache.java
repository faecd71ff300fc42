package cache;

import android.graphics.Bitmap;

import java.util.LinkedList;

/**
 * Page bitmaps that were rendered but not shown (the row moved on meanwhile), kept for reuse: at most
 * {@link #MAX_SIZE} of them, the oldest recycled once more come in.
 */
public final class BitmapCache {
    public static final int MAX_SIZE = 8;

    /** The kept bitmaps, oldest first. */
    public static final LinkedList<Bitmap> pool = new LinkedList<>();

    private BitmapCache() {
    }

    /** Keeps [bitmap] for reuse (null or recycled ones are ignored). */
    public static synchronized void put(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || pool.contains(bitmap)) {
            return;
        }
        pool.addLast(bitmap);
        while (pool.size() > MAX_SIZE) {
            pool.removeFirst().recycle();
        }
    }

    /** A kept bitmap of [width] x [height] and [config], taken out of the pool, or null if none fits. */
    public static synchronized Bitmap take(int width, int height, Bitmap.Config config) {
        for (Bitmap bitmap : pool) {
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                pool.remove(bitmap);
                return bitmap;
            }
        }
        return null;
    }
}
