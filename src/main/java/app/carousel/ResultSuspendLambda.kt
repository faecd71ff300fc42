/*
 * Extension helpers: one hands a pager position to the page cache controller to prefetch its
 * neighbors, the other runs a save call on the IO dispatcher and shows one of two toasts.
 */
package app.carousel

import app.installer.FileOpenCoroutine
import app.sort.ui.ModeSelectFragment
import app.storage.ToastHelper
import com.dramevio.rich.filemanager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ActionOwner.prefetchPages(pagerPosition: Int) {
    pageCache.controller.prefetchNeighbors(pagerPosition)
}

suspend fun ModeSelectFragment.showSaveResult(position: Int) {
    val fileData = extra?.fileData
    // fileData is null when extra is absent and is passed on as is; the Boolean result picks r5 or
    // r3.
    val isSaved = withContext(Dispatchers.IO) { FileOpenCoroutine(fileData, position) }
    if (isSaved) {
        ToastHelper.showResource(R.string.r5)
    } else {
        ToastHelper.showResource(R.string.r3)
    }
    delay(10L)
}
