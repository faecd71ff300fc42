package app.installer

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.view.View
import com.dramevio.rich.filemanager.open.app.InstallerPage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileOpenRequest

/**
 * The installer page's collectors, one per [kind], each showing one state of the page's
 * [InstallerViewModel] in its views ([completion] is unused):
 * 0 the package (label, file name and size), 1 the status line (its path, or title and path),
 * 2 the headline, 3 whether loading finished (progress message hidden), 4 whether the online check knows
 * the file (3 and 4: the retry icon shows once loading finished without it), 5 the progress message,
 * 6 the permission list, 7 the package's icon.
 */
class CoroutineDriver(
    @JvmField val page: InstallerPage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = page.viewModel
        val binding = page.binding
        when (kind) {
            0 -> viewModel.progressHolder.collect { value ->
                val request = value as FileOpenRequest? ?: return@collect
                binding.titleText.text = request.title ?: request.fileName ?: ""
                val size = request.size
                binding.subtitleText.text = if (size != null) {
                    (request.fileName ?: "") + "  " + Formatter.formatShortFileSize(page, size)
                } else {
                    request.fileName ?: ""
                }
            }
            1 -> viewModel.statusHolder.collect { value ->
                binding.footerText.text = when (value) {
                    is Pair<*, *> -> listOfNotNull(value.first, value.second).joinToString("\n")
                    null -> ""
                    else -> value.toString()
                }
            }
            2 -> viewModel.titleResHolder.collect { value ->
                val res = value as Int? ?: return@collect
                binding.hintText.setText(res)
            }
            3 -> viewModel.finishedHolder.collect { value ->
                binding.infoText.visibility = if (value == true) View.GONE else View.VISIBLE
                showRetry(viewModel)
            }
            4 -> viewModel.errorHolder.collect { showRetry(viewModel) }
            5 -> viewModel.messageHolder.collect { value ->
                val res = value as Int? ?: return@collect
                binding.infoText.setText(res)
            }
            6 -> viewModel.resultHolder.collect { value ->
                val rows = value as List<*>?
                page.adapter.submitList(rows)
                binding.contentLayout.visibility = if (rows.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            else -> viewModel.progressHolder.collect { value ->
                val path = (value as FileOpenRequest?)?.url ?: return@collect
                val icon = withContext(Dispatchers.IO) { loadIcon(path) }
                if (icon != null) binding.backIcon.setImageDrawable(icon)
            }
        }
    }

    /** Shows the retry icon when loading finished but the online check did not answer for the file. */
    private fun showRetry(viewModel: InstallerViewModel) {
        val show = viewModel.finished.value == true && viewModel.error.value == null
        page.binding.iconImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The icon of the package file at [path], or null when it cannot be read. */
    private fun loadIcon(path: String): Drawable? = try {
        val packageManager = page.packageManager
        packageManager.getPackageArchiveInfo(path, PackageManager.GET_META_DATA)?.applicationInfo?.let {
            it.sourceDir = path
            it.publicSourceDir = path
            it.loadIcon(packageManager)
        }
    } catch (e: Exception) {
        null
    }
}
