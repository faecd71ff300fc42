/*
 * Turns raw image bytes into a Bitmap, and wraps a Bitmap as a drawable using the resources of the
 * app-wide context.
 */
package app.support

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable

fun decodeBitmap(byteArray: ByteArray): Bitmap {
    val offset = 0
    val length = byteArray.size

    return BitmapFactory.decodeByteArray(byteArray, offset, length)
}

fun toDrawable(bitmap: Bitmap): BitmapDrawable {
    val resources = AppContextHolder.ResourceAccess.context().resources
    return BitmapDrawable(resources, bitmap)
}
