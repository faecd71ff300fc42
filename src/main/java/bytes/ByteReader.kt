/*
 * Reads a byte array through a moving position. Each read advances the position, skipBytes and
 * seekTo move it, and bytesLeft is the array size minus the position.
 */
package bytes

import java.nio.charset.Charset

// Bridge for the merged app/tasks/ActionHandler.kt: reads a byte array front to back.
class ByteReader(@JvmField val data: ByteArray) {
    var position: Int = 0

    fun bytesLeft(): Int = data.size - position

    /**
     * The mask turns a stored byte of -1 into 255.
     */
    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    fun readString(length: Int, charset: Charset): String {
        val text = String(data, position, length, charset)
        position += length
        return text
    }

    fun skipBytes(count: Int) {
        position += count
    }

    fun seekTo(offset: Int) {
        position = offset
    }
}
