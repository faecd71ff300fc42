package app.media

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: a track's format as codec scoring reads it.
open class TrackFormat(@JvmField val mimeType: String?, @JvmField val codecs: String? = null)
