package app.filemanager.pages

import androidx.appcompat.widget.AppCompatTextView
import androidx.work.PeriodicWorkRequest
import app.storage.StorageStats
import app.ui.binding.FramePanelBinding
import app.util.AppUtils
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.CircleProgressBar
import com.dramevio.rich.filemanager.utils.worker.RecycleBinWorker
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit
import work.WorkScheduler

class ClearCacheContinuation(
    val holder: FileManagerPage,
    val caseId: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val list = value as List<*>?
                val adapter = holder.adapter
                val items = adapter.items
                if (list != null) {
                    items.clear()
                    items.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }

            1 -> {
                val state = value as StorageStats
                val panel = (holder.binding as FramePanelBinding).storage
                (panel.usedText as AppCompatTextView).text = holder.getString(
                    R.string.pz,
                    AppUtils.formatFileSize(state.usedBytes),
                    AppUtils.formatFileSize(state.totalBytes),
                )
                (panel.ring as CircleProgressBar).setProgress(state.usedPercent)
            }

            else -> {
                val files = value as List<*>
                (holder.binding as FramePanelBinding).header.emptyText.text =
                    if (files.isEmpty()) holder.getString(R.string.lt)
                    else holder.resources.getQuantityString(R.plurals.e, files.size, files.size)
                (holder.stateFlow.value as FileManagerViewModel).initialized = files.isEmpty()
                val scheduler = WorkScheduler.instance
                val isEmpty = files.isEmpty()
                val workName = WorkScheduler.workName
                val workManager = scheduler.workManager
                // Run RecycleBinWorker every hour while the list has entries, cancel it otherwise
                if (!isEmpty) {
                    workManager.fP1SCRtQHroQm3EhG1WUFsC68(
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
