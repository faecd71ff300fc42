/*
 * Walks the given rows in order and asks AdManager to preload each ad row's scene with the
 * application context. Rows that are not ListAdData, or whose scene is null, are skipped, and the
 * result is always Unit.
 */
package app.listing

import ads.AdManager
import app.ads.list.ListAdData
import com.dramevio.rich.filemanager.RichApp
import kotlinx.coroutines.CoroutineScope

/** After a list page's first data: preloads the ads of its ad rows. */
class AdapterLoad(
    private val adapter: Any?,
    private val list: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (row in list) {
            val scene = (row as? ListAdData)?.scene ?: continue
            AdManager.preload(scene, RichApp.appContext)
        }
        return Unit
    }
}
