package app.entry

import app.filebrowser.FileBrowserFragment
import callback.ActionCallback

/**
 * A bound function reference used as a callback (arity, receiver, owner class, name, signature, flags as in
 * Kotlin's FunctionReferenceImpl); [kind] selects the referenced function.
 */
class Entry(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : ActionCallback {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // FileBrowserFragment::refresh: list the current folder again
            1 -> (receiver as FileBrowserFragment).refresh()
        }
        return Unit
    }
}
