/*
 * Each instance collects one flow of the installer page and writes every emitted value into the
 * page's binding, so the block runs until that flow completes or its scope is cancelled. The view
 * model and binding are read once, at the start of invoke, so both must exist before the block is
 * launched; later replacements are not seen.
 */
package app.installer

import android.content.Intent
import android.content.pm.PackageInstaller
import android.view.View
import app.storage.ActionRouter
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.open.app.InstallerPage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.FileOpenRequest

/**
 * The installer page's collectors, one per [kind], each showing one state of the page's
 * [InstallerViewModel] in its views ([completion] is unused):
 * 0 the package (icon, label, package and version, the installed version), 1 the status line (its path,
 * or title and path), 2 the headline, 3 whether the page is idle (progress message hidden, install button
 * enabled), 4 what the online check knows of the file, 5 the progress message, 6 the permission list,
 * 7 the install results that [InstallResultReceiver][com.dramevio.rich.filemanager.open.app.receiver.InstallResultReceiver]
 * hands on through [ActionRouter].
 */
class CoroutineDriver(
    @JvmField val page: InstallerPage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = page.viewModel
        val binding = page.binding
        // Any kind outside 0..6, not just 7, falls to the install-result branch.
        when (kind) {
            0 -> viewModel.progressHolder.collect { value ->
                val request = value as FileOpenRequest? ?: return@collect
                val info = request.info
                binding.titleText.text = request.title ?: request.fileName ?: ""
                info?.icon?.let { binding.backIcon.setImageDrawable(it) }
                // Joins only non-null lines: the package name if present, the version line, and
                // the installed-version line only when installed, so at most three lines.
                binding.subtitleText.text = if (info == null) "" else listOfNotNull(
                    info.pkg,
                    page.getString(R.string.installer_version, info.versionName ?: "", info.versionCode ?: 0L),
                    if (info.installed) page.getString(R.string.installer_installed, info.localVersionName ?: "") else null,
                ).joinToString("\n")
            }
            // A Pair shows as up to two lines with null halves dropped, null clears the footer,
            // and anything else shows its toString.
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
            // Only an exact true counts as finished; null or false keeps the progress message
            // visible and the install button disabled.
            3 -> viewModel.finishedHolder.collect { value ->
                binding.infoText.visibility = if (value == true) View.GONE else View.VISIBLE
                binding.actionButton.isEnabled = value == true
            }
            // A null never clears the hint, so the last headline or error stays shown.
            4 -> viewModel.errorHolder.collect { value ->
                if (value != null) binding.hintText.text = value.toString()
            }
            5 -> viewModel.messageHolder.collect { value ->
                val res = value as Int? ?: return@collect
                binding.infoText.setText(res)
            }
            6 -> viewModel.resultHolder.collect { value ->
                val rows = value as List<*>?
                page.adapter.submitList(rows)
                // A null or empty list hides the permission section, although the adapter still
                // receives it.
                binding.contentLayout.visibility = if (rows.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            else -> ActionRouter.eventBus.collect { value ->
                val (status, intent) = value as Pair<*, *>? ?: return@collect
                // Events that are null or carry no Int status are dropped; a value that is not a
                // Pair throws ClassCastException at the cast above.
                when (status as Int? ?: return@collect) {
                    // The installer asks the user to confirm first: show its screen
                    PackageInstaller.STATUS_PENDING_USER_ACTION ->
                        (intent as Intent?)?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { page.startActivity(it) }
                    // Every status other than pending and success, for example STATUS_FAILURE,
                    // ends with the failed message.
                    PackageInstaller.STATUS_SUCCESS -> viewModel.onRetry(R.string.installer_done)
                    else -> viewModel.onRetry(R.string.installer_failed)
                }
            }
        }
    }
}
