/*
 * Suspend block whose caseId picks which page routine runs on target. Case 0 moves the package
 * write onto the IO dispatcher and turns its failures into a message; every other case calls
 * straight into its page, and an unknown case throws IllegalStateException.
 */
package app.installer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launch blocks of several pages in one class, picked by [caseId]; [target] is what the block
 * works on. Case 0: the installer page's install, which writes the page's package file into a
 * package-installer session (FileTaskCoroutine 5); its result comes back through InstallResultReceiver.
 */
class FileOpenCoroutine(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val caseId: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseId) {
        0 -> {
            val viewModel = target as InstallerViewModel
            try {
                withContext(Dispatchers.IO) { FileTaskCoroutine(viewModel.installerRepository, 5).invoke(null) }
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                // The package could not be handed to the installer: stop and say so
                viewModel.onRetry(com.dramevio.rich.filemanager.R.string.installer_failed)
            }
        }
        // Other cases return whatever their page method returns, so the Any? result differs by
        // case.
        2 -> (target as com.dramevio.rich.filemanager.setting.ReminderPage).collectReminders()
        8 -> (target as com.dramevio.rich.filemanager.base.BaseInnerPage<*>).openExternalData()
        19 -> (target as com.dramevio.rich.filemanager.open.selector.FileSelectorPage).openSelectedFile()
        20 -> (target as com.dramevio.rich.filemanager.open.pdf.PdfViewerPage).showFile()
        else -> throw IllegalStateException("FileOpenCoroutine case $caseId has no body")
    }
}
