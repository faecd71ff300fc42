/*
 * Builds the app's action dialogs. The nested Dialog object's static create makes the
 * delete-confirm fragment, with the files in its arguments and the caller's lambda as its
 * callback.
 */
package app.actions

import app.clean.intent.BundleFactory
import app.support.StringDecoder
import java.io.Serializable

/** Factories of the app's action dialogs. */
object ActionRegistry {
    /** The callback under the type the dialog declares for it (a two-argument function). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> asCallback(callback: Any?): T = callback as T

    object Dialog {
        /** The delete-confirm dialog for [files]; [callback] receives (move to recycle bin, files) on confirm. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create(files: List<*>, callback: (Any?, Any?) -> Any?): SelectedFilesFragment =
            SelectedFilesFragment().apply {
                // The files are copied into an ArrayList so they can be stored as one Serializable
                // bundle value.
                arguments = BundleFactory.create(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList(files) as Serializable))
                refreshSignal = asCallback(callback)
            }
    }
}
