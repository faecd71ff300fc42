/*
 * Delegates entirely to the renameDuplicate extension on the package name and returns its string.
 * The completion and kind arguments are not used.
 */
package app.lookup

import app.storage.renameDuplicate
import kotlinx.coroutines.CoroutineScope

/** The title of a left-over app data row (app.storage.AdOverlayController): the label of the app named [packageName], else the name. */
class PackageQuery(
    private val packageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = packageName.renameDuplicate()
}
