/*
 * Builds what the player tests need: a folder list to tap into, pass-through codecs, and WAV and
 * WebM files written byte by byte. tap drives CategoryPage over a folder and returns the intent
 * its row starts. decoders fills Robolectric's codec list, and the tests call it before opening
 * the player page. wav and webm write files that those decoders can handle, and webm takes its
 * sound from wav. RealTimeAudioTrack is a shadow that a test opts into through @Config.
 */
package com.dramevio.rich.filemanager.open

import android.media.MediaCodecInfo
import android.media.MediaFormat
import org.robolectric.shadows.MediaCodecInfoBuilder
import android.content.Intent
import android.media.AudioTrack
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.category.Category
import app.files.FileData
import com.dramevio.rich.filemanager.file.category.CategoryPage
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.home.HomeTestSupport
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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
    /**
     * Depth-first search for the first RecyclerView, the view itself included; it gives null when
     * the tree has none.
     */
    private fun rows(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rows(g.getChildAt(it)) } }

    /** Lists [folder] (two files) as the app's folder category does, taps the row of [name]: the intent that starts. */
    fun tap(folder: File, name: String): Intent {
        FakeMediaStore.install()
        val list = Robolectric.buildActivity(CategoryPage::class.java, Intent(ApplicationProvider.getApplicationContext(), CategoryPage::class.java)
            .putExtra("", Category(-1, path = folder.path))).setup().get()
        // Waits for both the view model's load and exactly two laid-out rows, so a folder holding
        // any other number of files never satisfies it.
        HomeTestSupport.waitFor("scan") { list.viewModel.isLoaded.value == true && (rows(list.binding.fileView)?.childCount ?: 0) == 2 }
        // The index comes from the adapter's items but is used as a child index of the
        // RecyclerView, so the rows must be laid out from position 0 in adapter order. With no row
        // of that name the index is -1 and the click fails on null.
        val index = list.binding.fileView.adapter.allItems.indexOfFirst { (it as? FileData)?.name == name }
        rows(list.binding.fileView)!!.getChildAt(index).performClick()
        return shadowOf(list).nextStartedActivity
    }

    fun decoders(vararg mimeTypes: String) {

        for (mime in mimeTypes) {
            // One codec per type, with the type in its name, so every registered name is unique
            // and addDecoder can attach to it.
            val name = "test.decoder.$mime"
            ShadowMediaCodecList.addCodec(
                MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }).apply {
                            // Video decoders advertise a flexible YUV 4:2:0 colour format; audio
                            // decoders get none.
                            if (mime.startsWith("video/")) setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                        }.build()
                ).build()
            )
            // Input and output buffers are 64 KiB each. The lambda copies every input buffer to
            // the output unchanged.
            ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) })
        }
    }

    /** A mono 16-bit PCM WAV file of [seconds] of a tone at 8 kHz. */
    fun wav(file: File, seconds: Int): File {
        val rate = 8000
        // Two bytes per sample. For 20 s that is 8000 × 20 × 2 = 320,000 bytes.
        val data = ByteBuffer.allocate(rate * seconds * 2).order(ByteOrder.LITTLE_ENDIAN)
        // A 440 Hz sine with amplitude 8000, well inside the 16-bit range.
        for (i in 0 until rate * seconds) data.putShort((Math.sin(i * 2 * Math.PI * 440 / rate) * 8000).toInt().toShort())
        // The standard 44-byte WAV header. The RIFF size counts everything after its own 8 bytes,
        // which is 36 + data. It is followed by a 16-byte format chunk: PCM, one channel, the
        // rate, a byte rate of rate × 2, a block align of 2 and 16 bits per sample.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.capacity()).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.capacity())
        file.parentFile!!.mkdirs()
        file.writeBytes(header.array() + data.array())
        return file
    }

    /**
     * A WebM file of [seconds] of 16x16 VP8 video, one key frame a second (the frames' bytes are not real VP8:
     * the test decoders pass them through), with the tone of [wav] as PCM sound, and cues so that it can be sought.
     */
    fun webm(file: File, seconds: Int): File {
        // The shortest big-endian bytes of an element id. For 0x1A45DFA3, 35 leading zeros give
        // (71 − 35) / 8 = 4 bytes; for 0xAE, 56 leading zeros give 1 byte.
        fun id(v: Long) = ByteArray((71 - java.lang.Long.numberOfLeadingZeros(v)) / 8) { (v shr (8 * ((71 - java.lang.Long.numberOfLeadingZeros(v)) / 8 - 1 - it))).toByte() }
        // An element is its id, an 8-byte size, then the bodies joined in order. Or-ing in 1L shl
        // 56 makes the size's first byte 0x01, EBML's mark for an eight-byte size, so the size
        // field always takes 8 bytes whatever its value.
        fun el(i: Long, vararg body: ByteArray): ByteArray {
            val b = body.fold(ByteArray(0)) { a, x -> a + x }
            return id(i) + ByteBuffer.allocate(8).putLong(b.size.toLong() or (1L shl 56)).array() + b
        }
        // Every integer value is written as 8 bytes, so an element's size never depends on the
        // value it holds.
        fun uint(i: Long, v: Long) = el(i, ByteBuffer.allocate(8).putLong(v).array())
        val info = el(0x1549A966, uint(0x2AD7B1, 1_000_000), el(0x4489, ByteBuffer.allocate(8).putDouble(seconds * 1000.0).array()))
        val tracks = el(0x1654AE6B, el(0xAE, uint(0xD7, 1), uint(0x73C5, 1), uint(0x83, 1), el(0x86, "V_VP8".toByteArray()),
            el(0xE0, uint(0xB0, 16), uint(0xBA, 16))), el(0xAE, uint(0xD7, 2), uint(0x73C5, 2), uint(0x83, 2),
            el(0x86, "A_PCM/INT/LIT".toByteArray()), el(0xE1, el(0xB5, ByteBuffer.allocate(8).putDouble(8000.0).array()), uint(0x9F, 1), uint(0x6264, 16))))
        // Drops wav's 44-byte header and keeps 16,000 bytes: one second of 8000 two-byte samples,
        // reused as the sound of every second.
        val sound = wav(File.createTempFile("sound", ".wav"), 1).readBytes().copyOfRange(44, 44 + 16000)
        // Its size does not depend on at, because uint always writes 8 bytes. That is what lets
        // cues(0) measure it.
        fun cues(at: Long) = el(0x1C53BB6B, el(0xBB, uint(0xB3, 0), el(0xB7, uint(0xF7, 1), uint(0xF1, at))))
        // Two blocks a second. Even i carries 64 bytes filled with i, and odd i carries one second
        // of sound. Both are stamped i / 2 × 1000, so i = 4 and i = 5 both sit at 2000, in the
        // same units as the duration seconds × 1000.
        val cluster = el(0x1F43B675, uint(0xE7, 0), *Array(seconds * 2) { i ->
            val at = i / 2 * 1000
            el(0xA3, byteArrayOf((0x81 + i % 2).toByte(), (at shr 8).toByte(), at.toByte(), 0x80.toByte()) + if (i % 2 == 0) ByteArray(64) { i.toByte() } else sound)
        })
        // The cue position passed to cues is head's size plus the cues' own size. That is where
        // the cluster begins inside the segment's body.
        val head = info + tracks
        val header = el(0x1A45DFA3, uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8), el(0x4282, "webm".toByteArray()),
            uint(0x4287, 2), uint(0x4285, 2))
        file.parentFile!!.mkdirs()
        // The segment's body is head, then cues, then cluster. This is the order the cue position
        // was computed for.
        file.writeBytes(header + el(0x18538067, head, cues(head.size + cues(0).size.toLong()), cluster))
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
    /**
     * Frames counted as played, kept as a fraction so that short intervals are not lost to
     * rounding.
     */
    private var played = 0.0
    /**
     * When played was last updated. play resets it, so time before playback starts is not counted.
     */
    private var last = System.nanoTime()

    @Implementation
    override fun play() {
        super.play()
        last = System.nanoTime()
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = System.nanoTime()
        // Only time spent playing is added: 0.5 s at 8000 Hz adds 4000 frames. last moves on even
        // when the track is paused, so paused time is never added later.
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) played += (now - last) / 1e9 * track.sampleRate
        last = now
        // Capped at the superclass's position, which counts all the sound handed over, so the head
        // never passes the end of what was written.
        played = minOf(played, super.getPlaybackHeadPosition().toDouble())
        return played.toInt()
    }
}
