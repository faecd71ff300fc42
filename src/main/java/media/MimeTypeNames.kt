/*
 * Normalises a MIME type through media3, passing null through unchanged.
 */
package media

import androidx.media3.common.MimeTypes

// Bridge for the merged app/tasks/ActionHandler.kt: MIME type names.
object MimeTypeNames {
    @JvmStatic
    fun normalize(mimeType: String?): String? = mimeType?.let { MimeTypes.normalizeMimeType(it) }
}
