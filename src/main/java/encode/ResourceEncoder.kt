/*
 * Writing reports success as a Boolean; the encode strategy is an Int chosen from the same
 * options.
 */
package encode

import java.io.File

/** Writes a decoded resource to a file. */
interface ResourceEncoder {
    fun encode(data: Any, file: File, options: EncodeOptions): Boolean

    fun getEncodeStrategy(options: EncodeOptions): Int
}

/** Options of an encode. */
class EncodeOptions
