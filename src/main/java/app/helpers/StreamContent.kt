package app.helpers

import java.io.InputStream

/** Reads the rest of [stream] into a byte array. */
fun readStreamContent(stream: InputStream): ByteArray = stream.readBytes()
