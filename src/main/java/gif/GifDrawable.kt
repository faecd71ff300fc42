/*
 * Plain holders chained together: a GifDrawable's state holds a frame loader, whose decoder holds
 * the GIF's encoded bytes in a ByteBuffer.
 */
package gif

import java.nio.ByteBuffer

/** An animated GIF: its [state] holds the frame loader. */
class GifDrawable(@JvmField val state: GifState)

class GifState(@JvmField val frameLoader: Any?)

/** Loads the frames of a GIF with [decoder]. */
class GifFrameLoader(@JvmField val decoder: GifDecoderData)

/** A GIF decoder: [data] is the encoded GIF. */
class GifDecoderData(@JvmField val data: ByteBuffer)
