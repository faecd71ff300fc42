/*
 * Runs the tap handler for a junk list row, with target cast to the page that the kind expects.
 */
package action

import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage
import functions.ResultSupplier

/**
 * Taps of the junk list rows, picked by [kind]. Kind 21: the header of a group that cannot be read
 * without all-files access was tapped, so the page asks for that access.
 */
class ThumbnailAction(@JvmField val kind: Int, @JvmField val target: Any?) : ResultSupplier {
    override fun invoke(): Any? {
        // Only kind 21 is handled; any other kind throws IllegalStateException.
        when (kind) {
            21 -> (target as JunkCleanPage).requestStorageAccess()
            else -> throw IllegalStateException("ThumbnailAction kind $kind")
        }
        return Unit
    }
}
