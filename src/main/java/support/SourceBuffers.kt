/*
 * Wraps okio's static Okio.buffer so callers have a single entry point.
 */
package support

import okio.BufferedSource
import okio.Okio
import okio.Source

/** Buffers a source (okio's). */
object SourceBuffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = Okio.buffer(source)
}
