package com.dramevio.rich.filemanager.bigfile

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import lanlaLor.StateFlowHolder as BigFileViewModel
import listener.CompletionListener as PageBuffer
import com.dramevio.rich.filemanager.base.BasePage
import app.ui.binding.FileItemBinding as PageBigFileBinding
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.files.FileData
import app.media.saver.MediaSaveCoroutine
import callbacks.Continuation2
import com.dramevio.rich.filemanager.custom.FileView
import java.util.concurrent.atomic.AtomicBoolean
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

        lifecycleScope.launch {
            viewModel.selectLength.collectLatest { count ->
                binding.moreIcon.isSelected = count > 0
            }
        }

        lifecycleScope.launch {
            viewModel.enabledStateFlow.collectLatest { enabled ->
                binding.button.visibility = if (enabled) View.VISIBLE else View.GONE
            }
        }

        val fileView = binding.fileView
        fileView.setOnEditStatusChangedListener { enabled ->
            lifecycleScope.launch {
                viewModel.enabledFlow.emit(enabled)
                if (enabled == false) {
                    viewModel.selectLength.emit(0)
                }
            }
        }

        fileView.setOnSelectIntervalChangedListener { start, end ->
            viewModel.detailSelectLength.tryEmit(end - start + 1)
        }

        fileView.setOnSelectStatusChangedListener { select, index, f ->
            viewModel.data[index].selected.set(select)
            viewModel.selectLength.tryEmit(viewModel.selectedIndex.count { it })
        }

        fileView.setOnDone(viewModel::onViewDone)

        lifecycleScope.launch {
            viewModel.countStateFlow.collectLatest {
                if (it == 0) {
                    binding.fileView.addItems(viewModel.data)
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

        viewModel.loadJob = lifecycleScope.launch {
            viewModel.getInputs()
        }

        viewModel.countFlow.value = 1
        viewModel.enabledFlow.value = false

        viewModel.viewModelScope.launch {
            viewModel.getLazyInputs()
        }
    }

    override fun getViewTags(): Map<View, Int> {
        return mapOf(
            binding.cardView to primaryMode,
            binding.root to secondaryMode
        )
    }

    override fun initListeners() {

        binding.iconView.setOnClickListener {
            finishToHome()
        }

        binding.menuIcon.setOnClickListener {
            binding.fileView.reorderSelectedFiles()
        }

        binding.thumbnailView.setOnClickListener {
            binding.fileView.chooseSortMode()
        }

        binding.moreIcon.setOnClickListener {
            if (viewModel.countStateFlow.value != 0) {
                if (viewModel.enabledStateFlow.value && viewModel.selectLength.value > 0) {
                    lifecycleScope.launch {
                        viewModel.askDelete()
                    }
                } else {
                    lifecycleScope.launch {
                        viewModel.enabledFlow.emit(!viewModel.enabledStateFlow.value)
                    }
                }
            }
        }

        binding.button.setOnClickListener {
            lifecycleScope.launch {
                viewModel.enabledFlow.emit(!viewModel.enabledStateFlow.value)
                viewModel.selectLength.emit(viewModel.selectAll().second)
            }
        }

    }

    // The inset modes of the views getViewTags lists (card primary, root secondary)
    private val primaryMode: Int get() = MODE_PRIMARY
    private val secondaryMode: Int get() = MODE_SECONDARY

    /** Asks to delete the files selected in the list (the page's delete-confirm click). */
    private fun BigFileViewModel.askDelete() = PageClickListener(this@BigFilePage, 4).onClick(binding.moreIcon)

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

    /** Where the page's dialogs are shown. */
    fun actionScope(): androidx.fragment.app.FragmentManager? = supportFragmentManager

    companion object {
        const val STATE_INDEX = 0

        /** The page count the page coroutines read (one list page). */
        const val pageCount = 1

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

/** Selects every listed file; gives the files and how many are selected. */
fun BigFileViewModel.selectAll(): Pair<List<BigFileEntry>, Int> {
    val all = data
    all.forEach { it.selected.set(true) }
    return all to all.size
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
