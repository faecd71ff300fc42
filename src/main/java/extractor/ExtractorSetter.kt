/*
 * Implementations set which source an Android MediaExtractor reads; source may be null.
 */
package extractor

import android.media.MediaExtractor

/** Points a media extractor at a source. */
interface ExtractorSetter {
    fun setExtractorSource(extractor: MediaExtractor, source: Any?)
}
