/*
 * Returns unsigned reads in wider types, a Short for 0..255 and an Int for 0..65535;
 * EndOfStreamException is an IOException, so IOException handlers catch it.
 */
package streams

import java.io.IOException

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: reads numbers and bytes from a stream.
interface StreamReader {
    fun getUInt8(): Short
    fun getUInt16(): Int
    fun read(bs: ByteArray, i: Int): Int
    fun skip(j: Long): Long
}

/** The stream ended before what was asked could be read. */
class EndOfStreamException : IOException("Unexpectedly reached end of a file")
