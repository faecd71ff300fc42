/*
 * Declares how a caller points a MediaMetadataRetriever at an untyped source.
 */
package retriever

import android.media.MediaMetadataRetriever

/** Points a metadata retriever at a source. */
interface RetrieverSetter {
    fun setRetrieverSource(metaRetriever: MediaMetadataRetriever, source: Any?)
}
