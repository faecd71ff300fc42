/*
 * Contract for a pool that hands out bitmaps by size and config and takes them back.
 */
package bitmap

import android.graphics.Bitmap

/** Hands out bitmaps and takes them back. */
interface BitmapPool {
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun releaseBitmap(bitmap: Bitmap)
}
