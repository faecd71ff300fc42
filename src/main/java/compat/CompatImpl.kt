package compat

import android.content.ClipDescription
import android.net.Uri

/** Input content info before API 25: the content URI, its description and the optional link URI, held as given. */
class CompatImpl(
    @JvmField val contentUri: Uri,
    @JvmField val description: ClipDescription,
    @JvmField val linkUri: Uri?,
    @JvmField val kind: Int,
)
