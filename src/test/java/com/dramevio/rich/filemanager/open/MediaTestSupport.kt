package com.dramevio.rich.filemanager.open

import android.media.MediaFormat
import org.robolectric.shadows.MediaCodecInfoBuilder
import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Media for the player tests, made here. Robolectric's device has no codecs: [decoders] registers, for the
 * tests only, pass-through decoders of the given types in Robolectric's codec list, as media3's own test
 * support does, so ExoPlayer plays the files these tests write.
 */
object MediaTestSupport {
    fun decoders(vararg mimeTypes: String) {

        for (mime in mimeTypes) {
            val name = "test.decoder.$mime"
            ShadowMediaCodecList.addCodec(
                MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }).build()
                ).build()
            )
            ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) })
        }
    }

    /** A mono 16-bit PCM WAV file of [seconds] of a tone at 8 kHz. */
    fun wav(file: File, seconds: Int): File {
        val rate = 8000
        val data = ByteBuffer.allocate(rate * seconds * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until rate * seconds) data.putShort((Math.sin(i * 2 * Math.PI * 440 / rate) * 8000).toInt().toShort())
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.capacity()).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.capacity())
        file.parentFile!!.mkdirs()
        file.writeBytes(header.array() + data.array())
        return file
    }
}

/**
 * Robolectric's AudioTrack reports as played all the sound it was given, at once; this one plays it in real
 * time while it plays (a test's @Config shadow), so a player's position moves as on a device.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var played = 0.0
    private var last = System.nanoTime()

    @Implementation
    override fun play() {
        super.play()
        last = System.nanoTime()
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = System.nanoTime()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) played += (now - last) / 1e9 * track.sampleRate
        last = now
        played = minOf(played, super.getPlaybackHeadPosition().toDouble())
        return played.toInt()
    }
}
