/*
 * Routes values from three different flows into a FileManagerPage, with caseId choosing how each
 * value is read. Case 0 replaces the adapter's items with an emitted list. Case 1 shows storage
 * usage in the preview header's text and circular progress bar. Any other caseId treats the value
 * as a file list: it updates a label, sets the view model's initialized flag, and schedules or
 * cancels periodic recycle-bin work under one name.
 */
package app.filemanager.pages

import androidx.appcompat.widget.AppCompatTextView
import androidx.work.PeriodicWorkRequest
import app.storage.StorageStats2
import app.ui.binding.FramePanelBinding
import app.util.AppUtils
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.CircleProgressBar
import com.dramevio.rich.filemanager.utils.worker.RecycleBinWorker
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit
import AppContextHolder.ResourceAccess
import androidx.work.WorkManager
import app.clean.AdOverlayController

class ClearCacheContinuation(
    val holder: FileManagerPage,
    val caseId: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // A null list is ignored, so the items already shown stay in place; null elements
                // are dropped before the swap.
                val list = value as List<*>?
                val adapter = holder.adapter
                val items = adapter.items
                if (list != null) {
                    items.clear()
                    items.addAll(list.filterNotNull())
                    // The whole list was replaced rather than diffed, so every row is refreshed at
                    // once.
                    adapter.notifyDataSetChanged()
                }
            }

            1 -> {
                val state = value as StorageStats2
                // These casts assume the page's binding is a FramePanelBinding; any other binding
                // type throws ClassCastException.
                val panel = (holder.binding as FramePanelBinding).previewHeader
                (panel.usedText as AppCompatTextView).text = holder.getString(
                    R.string.pz,
                    AppUtils.formatFileSize(state.usedBytes),
                    AppUtils.formatFileSize(state.totalBytes),
                )
                (panel.progressBar as CircleProgressBar).progress = state.usedPercent
            }

            else -> {
                // Unlike case 0, this cast has no null check, so a null emission throws.
                val files = value as List<*>
                (holder.binding as FramePanelBinding).controls.labelView.text =
                    if (files.isEmpty()) holder.getString(R.string.lt)
                    else holder.resources.getQuantityString(R.plurals.e, files.size, files.size)
                (holder.stateFlow.value as FileManagerViewModel).initialized = files.isEmpty()
                val scheduler = AdOverlayController.scheduler
                val isEmpty = files.isEmpty()
                val workName = AdOverlayController.clearCacheTag
                val workManager = WorkManager.getInstance(ResourceAccess.getContext())
                // Run RecycleBinWorker every hour while the list has entries, cancel it otherwise
                if (!isEmpty) {
                    scheduler.schedule(
                        workName,
                        PeriodicWorkRequest.Builder(RecycleBinWorker::class.java, 1L, TimeUnit.HOURS).build(),
                    )
                } else {
                    workManager.cancelUniqueWork(workName)
                }
            }
        }
    }
}
