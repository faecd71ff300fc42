/*
 * Forwards showResource unchanged to app.storage.ToastHelper, under a nested object name.
 */
package storage

/** Helpers of the storage package; [ToastHelper] shows app messages. */
object Comparators {
    object ToastHelper {
        @JvmStatic
        fun showResource(resId: Int) = app.storage.ToastHelper.showResource(resId)
    }
}
