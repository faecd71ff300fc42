package ClassKeys

import android.net.Uri
import androidx.media3.common.MediaItem

/** Media item helpers under the decompiled name. */
object Strings {
    /** The media item playing [uri] (MediaItem.fromUri). */
    @JvmStatic
    fun load(uri: Uri): MediaItem = MediaItem.fromUri(uri)
}
