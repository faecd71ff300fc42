/*
 * Wraps a page bitmap load as a suspending function of a coroutine scope.
 */
package app.carousel

import kotlinx.coroutines.CoroutineScope

/** Page bitmap loads run in a coroutine; [kind] 1 renders the page at [position] from [source]. */
class PageBitmapTask(
    private val source: PageBitmapSource,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // The load runs in the caller's coroutine without switching dispatcher; any kind other
        // than 1 yields null.
        1 -> source.pageBitmap(position)
        else -> null
    }
}
