/*
 * Drops null entries, then passes the rest to AppUtils.insertItemAt with the index and adapter.
 */
package sorting

import app.ui.PhotoListListener
import app.util.AppUtils

/** The list with the list-ad row put at [index] (none when [index] is null or [adapter] hides ads). */
fun List<Any?>.insert(index: Int?, adapter: PhotoListListener): List<Any> {
    // The cast holds because filterNotNull leaves only non-null elements.
    @Suppress("UNCHECKED_CAST")
    return AppUtils.insertItemAt(filterNotNull() as List<Any>, index, adapter)
}
