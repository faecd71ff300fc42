package com.google.protobuf

import java.io.IOException
import kotlin.coroutines.Continuation

/** Thrown when protocol message data is malformed (protobuf's InvalidProtocolBufferException). */
open class yWvV13TXvkybPlIJ7t_2(message: String?) : IOException(message)

/** An immutable byte sequence read from a message (protobuf's ByteString). */
class X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7_2(private val bytes: ByteArray) {
    val size: Int
        get() = bytes.size

    fun toByteArray(): ByteArray = bytes.copyOf()
}

/** A reader over [length] bytes of [buffer] from [offset]; reads may be limited to a window ([qFPkp3j8KLq6Dnto]). */
class WkIQMEISz954HwKxhk26G_2(
    private val buffer: ByteArray?,
    private val offset: Int,
    private val length: Int,
    @JvmField val immutable: Boolean,
) {
    /** The read position, relative to [offset]. */
    @JvmField
    var position: Int = 0

    /** The end of the current window (relative to [offset]); Int.MAX_VALUE when none is set. */
    @JvmField
    var currentLimit: Int = Int.MAX_VALUE

    /** Limits reading to the next [limit] bytes; returns the previous limit (to restore it later). */
    @Throws(yWvV13TXvkybPlIJ7t_2::class)
    fun qFPkp3j8KLq6Dnto(limit: Int): Int {
        if (limit < 0) {
            throw yWvV13TXvkybPlIJ7t_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
        }
        val newLimit = position + limit
        val oldLimit = currentLimit
        if (newLimit > oldLimit || newLimit > length || (buffer != null && offset + newLimit > buffer.size)) {
            throw yWvV13TXvkybPlIJ7t_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.")
        }
        currentLimit = newLimit
        return oldLimit
    }
}

/** Resumes with [value] (the form the slot code calls). */
internal fun Continuation<Unit>.resumeWith(value: Unit) = resumeWith(Result.success(value))
