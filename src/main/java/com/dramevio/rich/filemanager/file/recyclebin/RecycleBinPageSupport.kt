/*
 * Gives the recycle bin page its view names and helpers. Most helpers either run one of
 * RecycleBinAction's numbered coroutine bodies in the caller's coroutine, or fire a
 * RecycleBinClickListener case as if a button were tapped. updateTitleWithCanSelectCount and
 * selectAll change the view model and the list directly.
 */
package com.dramevio.rich.filemanager.file.recyclebin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.database.Repository
import app.trash.TrashFile
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RecycleBinAction
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RecycleBinClickListener
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RecycleBinViewModel
import app.filelist.adapter.FileListAdapter
import app.ui.binding.CardListBinding
import flow.LiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The recycle bin page's views under the names the page reads them by (layout f1, CardListBinding).
val CardListBinding.recyclerView get() = actionList
val CardListBinding.backButton get() = closeIcon
val CardListBinding.selectAllButton get() = shareIcon
val CardListBinding.deleteButton get() = deleteIcon
val CardListBinding.emptyButton get() = confirmButton

/** Binds layout f1 (the recycle bin page). */
fun bindRecycleBin(view: View) = databinding.bindRecycleBin(view)

/** Runs the page's coroutine body [caseIndex] (RecycleBinAction) in the calling coroutine, with [scope] as its scope. */
suspend fun RecycleBinPage.runAction(scope: CoroutineScope, caseIndex: Int): Any? =
    suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
        RecycleBinAction(this, null, caseIndex).invoke(scope, cont)
    }

/** The page's ad work: 3 preloads the ad, 4 loads it, 5 clears the ad container after a short wait. */
suspend fun RecycleBinPage.handleFinishEventWithCheckSelecting(scope: CoroutineScope, caseIndex: Int) {
    // runAction returns at once if the body finishes without suspending; otherwise the caller
    // waits until the body resumes it. The result is dropped here.
    runAction(scope, caseIndex)
}

/**
 * Keeps the page's panes in step with the view model while the page is started: the state panel follows
 * the page state (body 0), the detail panel the selecting flag (1), and the list the trash entries (2).
 * ([mode] is the decompiled call's argument; the page passes 1.)
 */
suspend fun RecycleBinPage.adaptDisplayPane(mode: Int) = coroutineScope {
    // Bodies 0, 1 and 2 each run in their own child coroutine, so the three run side by side, and
    // the function returns only when all three end.
    for (caseIndex in 0..2) {
        launch { runAction(this, caseIndex) }
    }
}

/** Loads the recycle bin's entries from the database into [viewModel] (the list and how many can be selected). */
suspend fun RecycleBinPage.updateTitleWithCanSelectCount(viewModel: RecycleBinViewModel) {
    val list: List<TrashFile> = Repository.EMPTY.query()
    // items gets a mutable copy while itemsState publishes the list itself; totalCount is its
    // size, so an empty bin gives 0.
    viewModel.items = ArrayList(list)
    viewModel.totalCount = list.size
    viewModel.itemsState.value = list
}

/**
 * The select-all toggle ([view]): selects every entry of the list, or none when all are selected. It works
 * on the adapter's rows: RecycleBinClickListener 2 (SelectAllTask) publishes through the view model's list
 * flow, which drops a list that differs from the shown one in the selection only.
 */
fun RecycleBinViewModel.selectAll(view: View, mask: Int, recyclerView: () -> RecyclerView) {
    // Without a FileListAdapter on the list, the toggle does nothing.
    val adapter = recyclerView().adapter as? FileListAdapter ?: return
    // Each TrashFile row is copied with the opposite of the button's selected state, so a selected
    // button clears every entry and an unselected one selects them all. Other rows pass through
    // unchanged.
    adapter.submitList(adapter.items.map { if (it is TrashFile) TrashFile.copy(it, null, !view.isSelected, 127) else it })
}

/** Asks to delete the selected entries for good (RecycleBinClickListener 3: confirm, then delete). */
fun RecycleBinPage.deleteSelectedFiles(viewModel: RecycleBinViewModel) {
    // Runs case 3 of the click handling directly, as if the delete button were tapped.
    RecycleBinClickListener(this, 3).onClick(binding.deleteButton)
}

/** Whether the page was opened to select entries. */
val RecycleBinViewModel.selectMode: Boolean
    get() = selecting.value

/** The confirm button: puts the selected entries back where they were deleted from (RecycleBinClickListener 0). */
fun showRecycleBinEmptyDialog(page: RecycleBinPage, viewModel: RecycleBinViewModel, selectMode: Boolean) {
    // While countLive is 2 or 3, the confirm tap is ignored.
    if (viewModel.countLive.value == 2 || viewModel.countLive.value == 3) return
    // Otherwise, case 0 runs as if the confirm button were tapped.
    RecycleBinClickListener(page, 0).onClick(page.binding.emptyButton)
}

/** Leaving the page in its idle state: the exit ad, then home (RecycleBinAction 6). */
suspend fun RecycleBinPage.deselect(viewModel: RecycleBinViewModel, state: LiveData<Int>) = coroutineScope {
    // Runs body 6 inside a coroutineScope, so deselect returns only after the body and any
    // children it launched finish.
    runAction(this, 6)
}
