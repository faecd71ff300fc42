/*
 * Shows a duplicate group's content hash to the user as a short toast.
 */
package app.util

import android.content.Context
import android.widget.Toast

/** Helpers of the duplicate-group dialog. */
object UriHelpers {
    /** Shows the group's content hash [md5] (the dialog's icon tap). */
    fun showImageDialog(context: Context?, md5: String) {
        // A missing context or an empty hash shows nothing.
        if (context == null || md5.isEmpty()) return
        Toast.makeText(context, md5, Toast.LENGTH_SHORT).show()
    }
}
