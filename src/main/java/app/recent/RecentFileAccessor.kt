/*
 * Exposes a recent-files page's default view model factory, view model store or default creation
 * extras as a zero-argument function, read afresh on every invoke call.
 */
package app.recent

import com.dramevio.rich.filemanager.file.recent.RecentFilePage
import functions.ResultSupplier
import kotlin.jvm.internal.Lambda

// Supplies one of the page's values, chosen by index
class RecentFileAccessor(val recentPage: RecentFilePage, val index: Int) : Lambda<Any?>(0), ResultSupplier
{
    override fun invoke(): Any?
    {
        return when (index)
        {
            0 -> recentPage.defaultViewModelProviderFactory
            1 -> recentPage.viewModelStore
            else -> recentPage.defaultViewModelCreationExtras
        }
    }
}
