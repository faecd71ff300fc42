/*
 * Counts the bytes passed through it in position; writeInt is built on writeByte, so a subclass
 * overriding writeByte also changes how ints are written and counted.
 */
package app.io

import java.io.IOException
import java.io.OutputStream

/** Byte sink that [app.database.tag.TaggedValue] writers write their header, body and chunks to (big-endian). */
open class ByteWriter(@JvmField val out: OutputStream) {
    @JvmField
    var position: Long = 0

    @Throws(IOException::class)
    open fun write(bytes: ByteArray, offset: Int = 0, length: Int = bytes.size) {
        out.write(bytes, offset, length)
        // Counted after the stream write returns, so a throwing write leaves position unchanged.
        position += length
    }

    @Throws(IOException::class)
    open fun writeByte(b: Int) {
        out.write(b)
        position++
    }

    @Throws(IOException::class)
    open fun writeInt(v: Int) {
        // Most significant byte first: 0x01020304 writes 01, 02, 03, 04 and advances position by
        // 4.
        writeByte(v ushr 24 and 255); writeByte(v ushr 16 and 255); writeByte(v ushr 8 and 255); writeByte(v and 255)
    }
    companion object {
        /** SQLiteDatabase's hidden getThreadSession method, looked up once on first use (null where it is absent). */
        @JvmField
        val lazyMethod: Lazy<java.lang.reflect.Method?> =
            lazy(LazyThreadSafetyMode.NONE) { ad.data.DescriptorFactory(5).invoke() as java.lang.reflect.Method? }
    }
}
