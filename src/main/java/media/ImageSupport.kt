/*
 * Wraps the media3 calls that an image renderer's capability check needs: packing support flags
 * into one capabilities int, and testing whether a MIME type is an image type.
 */
package media

import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.RendererCapabilities

// media3 helpers the image-decoder capability check uses, under their decompiled names.

/** Renderer capability flags (RendererCapabilities.create). */
object Capabilities {
    /**
     * RendererCapabilities is an unstable media3 API, hence the opt-in.
     */
    @JvmStatic
    @androidx.annotation.OptIn(markerClass = [androidx.media3.common.util.UnstableApi::class])
    fun create(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, hardwareAcceleration: Int): Int =
        RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAcceleration)
}

/** A media format as far as the capability check reads it: its MIME type. */
open class ContextHost(@JvmField val mimeType: String?)

/** MIME type checks (MimeTypes). */
object KeyMarker {
    /**
     * True only when the top-level type is image; a null type gives false.
     */
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = MimeTypes.isImage(mimeType)
}
