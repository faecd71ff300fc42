/*
 * Finds a MIME type for a path from the text after the last decoded separator, asking the
 * platform's MimeTypeMap first and falling back to the fixed mimeTypes map when it returns null or
 * blank; the companion exposes the suffix helper and a shared instance.
 */
package app.storage

import android.webkit.MimeTypeMap
import app.support.StringDecoder

class ItemViewHolder {

    // Fallback types for extensions the platform does not resolve.
    @JvmField
    val mimeTypes = mapOf(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).to(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).to(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).to(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    )

    fun getMimeType(path: String): String? {
        val file = extractName(path, true)

        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file)

        // A blank platform answer is treated like a missing one, so the fallback map also covers
        // it.
        if (mimeType == null || mimeType.isBlank()) {
            return mimeTypes[file]
        }

        return mimeType
    }

    companion object {
        @JvmStatic
        fun extractName(url: String, withSeparator: Boolean): String? {
            val index = url.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // No separator means no suffix, so null is returned instead of the whole string.
            if (index == -1) {
                return null
            }
            return url.substring(
                when (withSeparator) {
                    // With a separator at index 4 of a 9-character string, true returns characters
                    // 5 to 8 and false returns 4 to 8, keeping the separator.
                    true -> index + 1
                    else -> index
                },
            )
        }

        @JvmField
        val nativeInterceptor: ItemViewHolder = ItemViewHolder()
    }
}
