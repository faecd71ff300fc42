/*
 * Declares contracts for scoring decoders and describing codecs, a Dolby Vision fallback lookup, a
 * page type alias and a Deferred completion hook.
 */
package app.tasks.runnable

import app.concurrent.CompletionCallback
import app.media.TrackFormat

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: interfaces and names it uses from its own package.

/** Scores a candidate (a codec for a format): 0 unusable, higher better. */
fun interface ScoreFunction {
    fun score(o: Any?): Int
}

/** A decoder and what it supports. */
interface CodecDescriptor {
    val mimeType: String?
    fun supportsFormat(format: TrackFormat, strict: Boolean): Boolean
    fun isCompatible(format: TrackFormat): Boolean
}

/** Codec MIME types that can also play a format. */
object CodecSupport {
    /** Dolby Vision streams can be played by the base-layer codec; other types have no alternative. */
    @JvmStatic
    fun getAlternativeType(format: TrackFormat): String? {
        // Only the exact MIME type video/dolby-vision qualifies; any other type, or null codecs,
        // gives null.
        if (format.mimeType != "video/dolby-vision") return null
        val codecs = format.codecs ?: return null
        return when {
            // Example: codecs "dvav.09.05" start with dvav, so the result is video/avc; prefixes
            // are matched case-sensitively.
            codecs.startsWith("dvav") || codecs.startsWith("dva1") -> "video/avc"
            codecs.startsWith("dvhe") || codecs.startsWith("dvh1") -> "video/hevc"
            codecs.startsWith("dav1") -> "video/av01"
            else -> null
        }
    }
}

/** The app's pages, whatever their binding (the decompiled code names the raw type). */
typealias BasePage = com.dramevio.rich.filemanager.base.BasePage<*>

/** Runs [callback] when the Deferred completes. */
fun kotlinx.coroutines.Deferred<*>.listen(callback: CompletionCallback) {
    // invokeOnCompletion needs a (Throwable?) -> Unit, so CompletionCallback must be one. The
    // returned handle is discarded, so the callback cannot be removed.
    invokeOnCompletion(callback)
}
