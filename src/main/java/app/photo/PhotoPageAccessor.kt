/*
 * Exposes a photo preview page's fields as a zero-argument function; each invoke call reads the
 * chosen field anew, and any index other than 0 or 1 reads pageIndexHolder.
 */
package app.photo

import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage
import functions.ResultSupplier
import kotlin.jvm.internal.Lambda

// Supplies one of the page's values, chosen by index
class PhotoPageAccessor(val photoPage: PhotoPreviewPage, val index: Int) : Lambda<Any?>(0), ResultSupplier
{
    override fun invoke(): Any?
    {
        return when (index)
        {
            0 -> photoPage.pageIndex
            1 -> photoPage.loading
            else -> photoPage.pageIndexHolder
        }
    }
}
