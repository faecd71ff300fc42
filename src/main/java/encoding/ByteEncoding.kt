/*
 * Wraps Android's Base64 with fixed flags. DEFAULT gives URL-safe text on one line without
 * padding: the bytes 0xFB 0xFF encode to "-_8" where standard Base64 gives "+/8=".
 */
package encoding

import android.util.Base64

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: encodes bytes as URL-safe Base64 text.
class ByteEncoding(private val flags: Int) {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, flags)

    companion object {
        @JvmField
        val DEFAULT = ByteEncoding(Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
