package emoji

import android.content.Context

/** Loads the emoji font for [context]'s app. */
class EmojiLoader(@JvmField val context: Context)
