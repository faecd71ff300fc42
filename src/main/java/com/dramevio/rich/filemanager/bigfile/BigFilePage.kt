package com.dramevio.rich.filemanager.bigfile

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import bigfile.BigFileViewModel
import buffer.PageBuffer
import com.dramevio.rich.filemanager.base.BasePage
import databinding.PageBigFileBinding
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.files.FileData
import app.media.saver.MediaSaveCoroutine
import callbacks.Continuation2
import com.dramevio.rich.filemanager.custom.FileView
import error.CoroutineLauncher
import java.util.concurrent.atomic.AtomicBoolean
import lanlaLor.BigFileControlsUpdater
import lanlaLor.PageClearCoroutine
import lanlaLor.PageClickListener

class BigFilePage : BasePage<PageBigFileBinding>() {

    val viewModel: BigFileViewModel by viewModels()

    @JvmField
    val pageBuffer = PageBuffer(20)

    override fun finishToHome() {
        // Leaving is only possible while the count state is 0 or 1
        if (viewModel.countStateFlow.value != 1
            && viewModel.countStateFlow.value != 0
        ) {
            return
        }
        if (viewModel.countStateFlow.value != 1
            && !viewModel.enabledStateFlow.value
        ) {
            lifecycleScope.launchWhenCreated {
                viewModel.loadJob?.cancelAndJoin()
                super.finishToHome()
            }
            return
        }
        super.finishToHome()
    }

    override fun initView() {
        // The list, the footer (loading, deleting, done) and the empty state follow the view model
        CoroutineLauncher.launch(lifecycleScope, null, null, PageClearCoroutine(this, null, 0), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, PageClearCoroutine(this, null, 1), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, PageClearCoroutine(this, null, 2), 3)

        lifecycleScope.launch {
            viewModel.selectLength.collectLatest { count ->
                getBinding().moreIcon.isSelected = count > 0
            }
        }

        lifecycleScope.launch {
            viewModel.enabledStateFlow.collectLatest { enabled ->
                getBinding().button.visibility = if (enabled) View.GONE else View.VISIBLE
            }
        }

        val fileView = getBinding().fileView
        fileView.setOnEditStatusChangedListener { enabled ->
            lifecycleScope.launch {
                BigFileControlsUpdater(this@BigFilePage, 0).invoke(enabled)
                if (!enabled) {
                    viewModel.selectLength.emit(0)
                }
            }
        }

        fileView.setOnSelectIntervalChangedListener { start, end ->
            viewModel.detailSelectLength.tryEmit(end - start + 1)
            BigFileControlsUpdater(this@BigFilePage, 1).invoke(end > start)
        }

        fileView.setOnSelectStatusChangedListener { select, index, f ->
            viewModel.data[index].selected.set(select)
            viewModel.selectLength.tryEmit(viewModel.selectedIndex.count { it })
        }

        fileView.setOnDone(viewModel::onViewDone)

        lifecycleScope.launch {
            viewModel.countStateFlow.collectLatest {
                if (it == 1) {
                    getBinding().fileView.addItems(viewModel.data)
                }
            }
        }

    }

    override fun inflateBinding(): PageBigFileBinding {
        return PageBigFileBinding.inflate(layoutInflater)
    }

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            viewModel.countStateFlow.collect {
                if (it == 0) {
                    viewModel.selectLength.value = 0
                }
            }
        }

        // Loading state first: a scan that ends at once (its query already done) sets the list state itself
        viewModel.countFlow.value = 1
        viewModel.enabledFlow.value = false

        viewModel.loadJob = lifecycleScope.launch {
            viewModel.getInputs()
        }

        viewModel.viewModelScope.launch {
            viewModel.getLazyInputs()
        }
    }

    override fun getViewTags(): Map<View, Int> {
        return mapOf(
            getBinding().cardView to primaryMode,
            getBinding().root to secondaryMode
        )
    }

    override fun initListeners() {

        getBinding().iconView.setOnClickListener {
            finishToHome()
        }

        // Select all, select the range between the first and the last selected row (PageClickListener 1, 2)
        getBinding().menuIcon.setOnClickListener {
            PageClickListener(this, 1).onClick(it)
        }

        getBinding().thumbnailView.setOnClickListener {
            PageClickListener(this, 2).onClick(it)
        }

        getBinding().moreIcon.setOnClickListener {
            getBinding().fileView.chooseSortMode()
        }

        getBinding().button.setOnClickListener {
            lifecycleScope.launch {
                viewModel.askDelete()
            }
        }

    }

    // The inset modes of the views getViewTags lists (card primary, root secondary)
    private val primaryMode: Int get() = MODE_PRIMARY
    private val secondaryMode: Int get() = MODE_SECONDARY

    /** Asks to delete the files selected in the list (the page's delete-confirm click). */
    private fun BigFileViewModel.askDelete() = PageClickListener(this@BigFilePage, 4).onClick(getBinding().button)

    /** Shows the sort choice of the list (the page's sort click). */
    private fun FileView.chooseSortMode() = PageClickListener(this@BigFilePage, 3).onClick(this)

    /** Reports a file's selection as (selected, its row in the view model's list, the file). */
    private fun FileView.setOnSelectStatusChangedListener(listener: (Boolean, Int, FileData) -> Unit) {
        onFileSelectedStatusChangedListener = Continuation2 { file, selected ->
            val item = file as? FileData ?: return@Continuation2
            val index = viewModel.data.indexOfFirst { it.file.path == item.path }
            if (index >= 0) listener(selected == true, index, item)
        }
    }

    // The view model's flows under the names PageValueFunction reads them by
    fun stateFlow() = viewModel.stateFlow

    fun enabledFlow() = viewModel.enabledFlow

    fun stateFlowReadOnly() = viewModel.stateFlowReadOnly

    /** Where the page's dialogs are shown. */
    fun actionScope(): androidx.fragment.app.FragmentManager = supportFragmentManager

    companion object {
        const val STATE_INDEX = 0

        /** The page code PageClickListener reads. */
        const val pageCode = 0

        /** The page count the page coroutines read (one list page). */
        const val pageCount = 1

        /** The page value BigFileControlsUpdater reads. */
        const val bigFileValue = 0

        /** Goes home without the page's own checks (after its exit ad). */
        @JvmStatic
        fun clearPages(page: BigFilePage) = page.close()
    }

}

/** A row of the big-file list and its selection (shared with the view model's selection by path). */
class BigFileEntry(val file: FileData, val selected: AtomicBoolean)

/** The listed big files, each with its selection. */
val BigFileViewModel.data: List<BigFileEntry>
    get() = (stateFlow.value as? List<*>).orEmpty().filterIsInstance<FileData>().map {
        BigFileEntry(it, selection.computeIfAbsent(it.path) { _ -> AtomicBoolean(false) })
    }

/** Whether each listed file is selected, in list order. */
val BigFileViewModel.selectedIndex: List<Boolean>
    get() = data.map { it.selected.get() }

/** Scans for the big files and publishes them (MediaSaveCoroutine kind 3: list, empty flag, state 0). */
suspend fun BigFileViewModel.getInputs() {
    MediaSaveCoroutine(this, null, 3).invoke(null)
}

/** Follows the list and forgets the selection of files that are no longer listed. */
suspend fun BigFileViewModel.getLazyInputs() {
    stateFlowReadOnly.collect { list ->
        val paths = (list as? List<*>).orEmpty().filterIsInstance<FileData>().map { it.path }.toSet()
        selection.keys.retainAll(paths)
    }
}

/** After the view has acted on files (deleted, moved...), scans again. */
fun BigFileViewModel.onViewDone(files: Any?): Any? {
    loadJob = viewModelScope.launch { getInputs() }
    return Unit
}

/** Shows the rows in the view (in its saved sort order). */
fun FileView.addItems(items: List<BigFileEntry>) = showFiles(items.map { it.file })

/** Reports the selected interval as (first row, last row); an empty selection spans nothing. */
fun FileView.setOnSelectIntervalChangedListener(listener: (Int, Int) -> Unit) {
    setOnSelectIntervalChangedListener { _: Any? ->
        val positions = adapter.selectedPositions
        if (positions.isEmpty()) listener(0, -1) else listener(positions.min(), positions.max())
    }
}

/** The page's binding under the accessor name its lines call. */
private fun <VB : androidx.viewbinding.ViewBinding> BasePage<VB>.getBinding(): VB = binding
