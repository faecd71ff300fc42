/*
 * Every write and read replaces the single backing array: appending copies the old bytes and then
 * the new, and reading copies out the first n bytes and keeps a copy of the rest.
 */
package timing

import java.io.ByteArrayOutputStream
import java.io.EOFException

/** A growable byte buffer: writes append, reads take from the front. */
class ProtocolBuffer {
    private var bytes = ByteArray(0)

    val size: Long
        get() = bytes.size.toLong()

    fun writeByte(value: Int): ProtocolBuffer = append(byteArrayOf(value.toByte()))

    fun writeUtf8(value: String): ProtocolBuffer = append(value.toByteArray(Charsets.UTF_8))

    fun readByteArray(byteCount: Long): ByteArray {
        // A request larger than the content throws before anything changes; e.g. with 3 bytes
        // held, readByteArray(4) throws EOFException and all 3 remain.
        if (byteCount > size) throw EOFException()
        val n = byteCount.toInt()
        val out = bytes.copyOfRange(0, n)
        bytes = bytes.copyOfRange(n, bytes.size)
        return out
    }

    private fun append(data: ByteArray): ProtocolBuffer {
        val out = ByteArrayOutputStream(bytes.size + data.size)
        out.write(bytes)
        out.write(data)
        bytes = out.toByteArray()
        return this
    }
}
