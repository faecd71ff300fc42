/*
 * Keeps up to ten spare bitmaps in one shared list. recycle adds a live bitmap while there is
 * room. obtain reuses a bitmap of exactly the requested size, or else creates a new ARGB_8888
 * bitmap.
 */
package bitmaps

import android.graphics.Bitmap
import java.util.LinkedList

/** A small pool of page bitmaps reused between PDF page renders. */
object BitmapStore {
    private const val MAX_POOLED = 10

    @JvmField
    val pool = LinkedList<Bitmap>()

    /** Gives [bitmap] back for reuse (dropped when the pool is full or the bitmap is recycled). */
    @JvmStatic
    fun recycle(bitmap: Bitmap?) {
        if (bitmap == null || bitmap.isRecycled) return
        // Both methods lock the same list, so threads never change it at the same time.
        synchronized(pool) {
            // When ten bitmaps are already kept, the bitmap is recycled instead of kept.
            if (pool.size < MAX_POOLED) pool.add(bitmap) else bitmap.recycle()
        }
    }

    /** A width by height ARGB bitmap, taken from the pool when one of that size is there. */
    @JvmStatic
    fun obtain(width: Int, height: Int): Bitmap {
        synchronized(pool) {
            val it = pool.iterator()
            while (it.hasNext()) {
                val bitmap = it.next()
                if (!bitmap.isRecycled && bitmap.width == width && bitmap.height == height) {
                    it.remove()
                    // A reused bitmap is cleared to transparent before it is handed out.
                    bitmap.eraseColor(0)
                    return bitmap
                }
            }
        }
        // Sizes below one are raised to one, so a 0 by 5 request gives a 1 by 5 bitmap.
        return Bitmap.createBitmap(maxOf(1, width), maxOf(1, height), Bitmap.Config.ARGB_8888)
    }
}
