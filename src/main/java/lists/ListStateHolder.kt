/*
 * A file-list view model holding a job, a count flow and the selected files as a StateFlow of
 * lists.
 */
package lists

import androidx.lifecycle.ViewModel
import app.files.FileData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// Bridge: view model of a file list with a selection and a state count (browser/CoroutineDriver's
// list task, callbacks/DispatchFunction ids 6 and 16).
open class ListStateHolder : ViewModel() {
    @JvmField
    var job: Job? = null

    @JvmField
    val countFlow = MutableStateFlow(0)

    @JvmField
    val selected = MutableStateFlow<List<FileData>>(emptyList())

    /** Adds [item] to the selection when [visible], else takes it out. */
    open fun updating(item: FileData, visible: Boolean) {
        // Matches by id. Example: selection [a, b] with updating(a, true) gives [b, a], and
        // updating(a, false) gives [b].
        val list = selected.value.filter { it.id != item.id }
        selected.value = if (visible) list + item else list
    }
}
