/*
 * Forwards existing properties and methods under other names, and declares the interface for a
 * view model that exposes a loading flow. None of these keeps state of its own. setItems writes an
 * empty list when given null, so the flow never holds null through it.
 */
package app.media.saver

import app.ui.PhotoListListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A view model whose loading state MediaSaveCoroutine kind 0 collects. */
interface LoadingStateHolder {
    val loadingState: Flow<Any?>
}

/** Hands the adapter its new rows. */
fun PhotoListListener.submitUpdate(list: List<Any?>) = submitList(list)

/** Sets a list state flow's value (an empty list for none). */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.setItems(list: List<*>?) {
    (this as MutableStateFlow<Any?>).value = list ?: emptyList<Any?>()
}

/** The value the scan task's last run returned (kept by app.runner.TaskRunner). */
val app.task.ScanTask.result: Any?
    get() = app.runner.TaskRunner.resultOf(this)

/** 1 when hidden files are listed. */
val app.settings.AppSettings.listMode: Int
    get() = showHiddenFiles

/** The app-manager search text (the page shows the clear arrow while it is not empty). */
val app.clean.ui.AppManagerViewModel.progressMutable: MutableStateFlow<Any?>
    /**
     * Unchecked cast: selectedPage must really be a MutableStateFlow, or reading this property
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST") get() = selectedPage as MutableStateFlow<Any?>

/** The file page's selection count (reset when a folder is loaded). */
val filepage.FileViewModel.progressMutable: MutableStateFlow<Int>
    get() = selectedCount

/** True while the open folder is empty. */
val filepage.FileViewModel.flagMutable: MutableStateFlow<Boolean>
    get() = emptyMutable
