package app.installer

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import model.FileOpenRequest

/**
 * Launch blocks of several pages in one class, picked by [caseId]; [target] is what the block
 * works on. Case 0: the installer's retry, which fetches the install information of the last
 * request again.
 */
class FileOpenCoroutine(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val caseId: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseId) {
        0 -> {
            val viewModel = target as InstallerViewModel
            val request = viewModel.progress.value as FileOpenRequest
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    InstallerViewModel.fetchInstallInfo(viewModel, request, continuation)
                }
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                // The check could not be made again: stop retrying and say so
                viewModel.onRetry(com.dramevio.rich.filemanager.R.string.n4)
            }
        }
        2 -> (target as com.dramevio.rich.filemanager.setting.ReminderPage).collectReminders()
        8 -> (target as com.dramevio.rich.filemanager.base.BaseInnerPage<*>).openExternalData()
        19 -> (target as com.dramevio.rich.filemanager.open.selector.FileSelectorPage).openSelectedFile()
        20 -> (target as com.dramevio.rich.filemanager.open.pdf.PdfViewerPage).showFile()
        else -> throw IllegalStateException("FileOpenCoroutine case $caseId has no body")
    }
}
