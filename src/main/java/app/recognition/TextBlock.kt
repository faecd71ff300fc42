package app.recognition

import android.graphics.Rect

/** A block of recognized text. */
class TextBlock(
    @JvmField val text: String,
    @JvmField val boundingBox: Rect?,
    @JvmField val lines: List<*>,
    @JvmField val language: String?,
    @JvmField val children: List<*>?,
)
