/*
 * Describes how a MediaCodec is wrapped: a factory turns a CodecConfiguration into an adapter. The
 * synchronous adapter owns the codec and an optional controller. Releasing the adapter releases
 * the controller's part first, then the codec.
 */
package app.tasks.runnable

import android.media.MediaCodec

// The codec-adapter pieces of the decompiled player code (app/media/ClearCacheContinuation): media3's own
// SynchronousMediaCodecAdapter cannot be built from outside, so the adapter is a small one of ours.

/** A codec's description (media3). */
typealias LoadState = androidx.media3.exoplayer.mediacodec.MediaCodecInfo

/** What a codec is created and configured with. */
class CodecConfiguration(
    @JvmField val codecInfo: Any?,
    @JvmField val mediaFormat: Any?,
    @JvmField val surface: Any?,
    @JvmField val mediaCrypto: Any?,
    @JvmField val controller: Any?,
)

/** Extra control of a running codec (e.g. loudness); told when the codec goes. */
interface CodecController {
    fun release(codec: MediaCodec)
}

/** A running codec. */
interface CodecAdapter {
    fun release()
}

/**
 * A fun interface, so a lambda from CodecConfiguration to CodecAdapter can serve as the factory.
 */
fun interface CodecAdapterFactory {
    fun createAdapter(configuration: CodecConfiguration): CodecAdapter
}

/** A codec used synchronously (input and output buffers dequeued on the caller's thread). */
class SynchronousCodecAdapter(@JvmField val codec: MediaCodec, @JvmField val controller: CodecController?) : CodecAdapter {
    override fun release() {
        try {
            // finally runs codec.release even when the controller throws; that exception still
            // propagates afterwards.
            controller?.release(codec)
        } finally {
            codec.release()
        }
    }
}
