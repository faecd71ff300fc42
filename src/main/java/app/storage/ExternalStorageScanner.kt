/*
 * Formats bytes as zero-padded lower-case hex text, such as digests.
 */
package app.storage

object ExternalStorageScanner {

    // Lower-case hex text of the bytes, each byte written with at least `width` digits (a digest as "0f3a...")
    fun toHex(bytes: ByteArray, width: Int): String {
        val sb = StringBuilder(bytes.size * width)
        for (b in bytes) {
            // Masking with 0xff keeps negative bytes from sign-extending: byte -1 gives "ff", not
            // "ffffffff".
            val hex = Integer.toHexString(b.toInt() and 0xff)
            // With width 2, byte 0x0f gives "0f". A width below the hex length adds no padding.
            for (i in hex.length until width) sb.append('0')
            sb.append(hex)
        }
        return sb.toString()
    }
}
