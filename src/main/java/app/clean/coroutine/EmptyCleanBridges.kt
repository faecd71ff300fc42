package app.clean.coroutine

import android.os.Environment
import androidx.lifecycle.viewModelScope
import app.files.FileData
import app.state.EmptyCleanState
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage
import com.dramevio.rich.filemanager.custom.FileView
import files.FileOperations
import kotlinx.coroutines.launch

// Bridges for EmptyCleanClickListener: the names it calls on the page, its view model and its file view.

/** The page's message consumer: its view model. */
fun EmptyCleanPage.messageConsumer(): CleanViewModel = viewModel

/** The view model's state store. */
val CleanViewModel.stateStore: EmptyCleanStore
    get() = EmptyCleanStore

/** Where the empty-clean page's state is read. */
object EmptyCleanStore {
    @JvmField
    val state = EmptyCleanStateSource()
}

/** Gives the page's latest state: the shared storage root it scans. */
class EmptyCleanStateSource {
    fun latest(): EmptyCleanState = EmptyCleanState(Environment.getExternalStorageDirectory().absolutePath)
}

/**
 * Deletes [files] (the confirmed selection, a List of FileData) off the main thread and takes them
 * out of the page's list. As the other cleaners' deletes, the footer state is 2 meanwhile and 4 once done
 * (AppState: the end animation, then the page's interstitial and home).
 */
fun CleanViewModel.cleanFiles(files: Any?): Any? {
    val items = (files as? List<*>)?.filterIsInstance<FileData>() ?: return Unit
    count.value = 2
    viewModelScope.launch {
        val deleted = FileOperations.delete(items, {}, false).second
        val ids = deleted.map { it.id }.toSet()
        val current = loadingState.value as? List<*>
        if (current != null) {
            loadingState.value = current.filterNot { it is FileData && it.id in ids }
        }
        // With nothing left, the page shows its empty state (as after a scan that finds nothing)
        visibleLive.value = (loadingState.value as? List<*>).isNullOrEmpty()
        count.value = 4
    }
    return Unit
}

/** A file created from the input dialog joins the view's list. */
fun FileView.onInputConfirmed(file: Any?) {
    addFileItem(file as FileData?)
}

// The page, its view and its dialog under the names EmptyCleanClickListener calls

@Suppress("UNCHECKED_CAST")
fun <T> EmptyCleanPage.binding(): T = binding as T

/** Where the page's dialogs are shown. */
fun EmptyCleanPage.onEmptyActionHolder() = supportFragmentManager

/** Leaves the page (its back icon). */
fun EmptyCleanPage.onEmptyResult() = finishToHome()

/** Selects every row, or clears the selection. */
fun FileView.onEmptyAction() = updateSelectionState()

/** Selects the rows between the first and the last selected one. */
fun FileView.onAppStateUpdateHolder() = reorderSelectedFiles()

fun androidx.fragment.app.Fragment.setBundle(bundle: android.os.Bundle) {
    arguments = bundle
}

// The page's view-model providers under the names EmptyCleanInvoker calls
fun EmptyCleanPage.onEmptyAppState() = defaultViewModelProviderFactory

fun EmptyCleanPage.onTaskMessage() = viewModelStore

fun EmptyCleanPage.onEmptyAppStateHolder() = defaultViewModelCreationExtras
