/*
 * Passes caption SEI bytes at a presentation time to media3's CeaUtil, which writes the caption
 * samples it finds to each output.
 */
package app.seek

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: media3's CEA-608/708 SEI reader.
object CaptionDecoder {
    @JvmStatic
    fun consume(presentationTimeUs: Long, buffer: ParsableByteArray, outputs: Array<SampleOutput>) {
        CeaUtil.consume(presentationTimeUs, buffer, outputs)
    }
}

/** media3's track output. */
typealias SampleOutput = androidx.media3.extractor.TrackOutput
