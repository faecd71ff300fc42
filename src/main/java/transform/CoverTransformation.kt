/*
 * A stateless centre-crop transformation for Glide.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops cover art to the centre of the requested size. */
class CoverTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Glide keys cached results on these bytes, so changing ID invalidates earlier cached
        // crops.
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    /**
     * With no state, every instance is interchangeable; equality plus a matching hashCode lets
     * Glide's memory cache reuse results.
     */
    override fun equals(other: Any?): Boolean = other is CoverTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "transform.CoverTransformation"
    }
}
