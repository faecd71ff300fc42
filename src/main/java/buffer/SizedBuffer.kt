/*
 * Allocates a zero-filled byte array of the given size for a request.
 */
package buffer

import ocr.OcrRequest

/** A byte buffer of [size] bytes for [request]. */
class SizedBuffer(@JvmField val request: OcrRequest, @JvmField val size: Int) {
    @JvmField
    val bytes: ByteArray = ByteArray(size)
}
