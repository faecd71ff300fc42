/*
 * Learns an image file's MIME type by reading only its header.
 */
package media

import android.graphics.BitmapFactory

/** Reads a file's image type without decoding it. */
object MediaProbe {
    /** The MIME type of the image at [path], "" when the file holds no readable image, null when there is no file. */
    @JvmStatic
    fun probe(path: String?): String? {
        if (path == null || !java.io.File(path).isFile) return null
        // inJustDecodeBounds makes decodeFile fill in the options without allocating pixels.
        // outMimeType stays null when no decoder recognises the file.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outMimeType ?: ""
    }
}
