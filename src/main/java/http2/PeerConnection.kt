/*
 * HTTP/2 error codes with their wire values, a frame writer that sends pings, and a connection
 * that is closed with separate connection and stream codes.
 */
package http2

import java.io.IOException

/** HTTP/2 error codes. */
enum class ErrorCode(val httpCode: Int) {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    CANCEL(8),
}

/** Writes HTTP/2 frames. */
interface FrameWriter {
    @Throws(IOException::class)
    fun ping(payload1: Int, payload2: Int, ack: Boolean)
}

/** An HTTP/2 connection: its frame [writer], closed with error codes. */
interface PeerConnection {
    val writer: FrameWriter

    fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?)
}
