package content

import android.content.Context

/** A context kept for one kind of use. */
class ContextHolder(@JvmField val context: Context, @JvmField val kind: Int)
