package app.continuation

import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException

/** The cover art bytes of a track's metadata. */
val MediaMetadata.source: ByteArray?
    get() = artworkData

/** A player error's code name, shown when the error has no message. */
fun PlaybackException.decode(): String = errorCodeName
