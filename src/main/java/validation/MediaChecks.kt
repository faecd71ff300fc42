/*
 * Two MIME checks: isSupported accepts any type starting with image/, while DecoderRegistry
 * matches a lowercased type exactly against a fixed set.
 */
package validation

/** Checks on a probed MIME type (see media.MediaProbe). */
object MediaChecks {
    /**
     * The prefix test is case-sensitive: "IMAGE/PNG" and null fail, while "image/anything" passes.
     */
    @JvmStatic
    fun isSupported(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("image/")
}

/** The image types the app can decode, by MIME type. */
class DecoderRegistry(private val types: Set<String>) {
    /** The decodable type matching [mimeType], null when none does. */
    fun findDecoder(mimeType: String?): String? = mimeType?.lowercase()?.takeIf { it in types }

    /**
     * The set holds lowercase names, so findDecoder("Image/PNG") returns "image/png".
     */
    companion object {
        @JvmField
        val DEFAULT = DecoderRegistry(
            setOf("image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp", "image/heif", "image/heic", "image/x-ico", "image/vnd.wap.wbmp")
        )
    }
}
