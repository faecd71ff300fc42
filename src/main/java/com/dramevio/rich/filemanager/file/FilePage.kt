/*
 * Runs a folder-browsing screen made of a path row of segments, the folder's file list, a progress
 * bar and an empty-state panel, all driven by flows of FileViewModel. initData reads a FileExtra
 * from the launching intent, splits its path into segments, seeds the view model's segment list
 * and mode, and then starts the load. initView copies each flow into its view, and initListeners
 * sends taps back to the view model. The back action first leaves selection mode, then climbs one
 * folder, and closes the page only when navigateUp returns false.
 */
package com.dramevio.rich.filemanager.file

import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MainScreenBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import com.dramevio.rich.filemanager.custom.CardView
import com.dramevio.rich.filemanager.custom.FileView
import app.support.StringDecoder
import app.filemanager.ui.PageAdapter
import app.file.extra.FileExtra
import app.files.FileOps
import filepage.FileViewModel
import app.ui.binding.DetailPanelBinding as HeaderBinding
import kotlinx.coroutines.launch
import listutils.ListUtils
import app.ads2.FilePageClickListener
import app.ads2.hasSelection
import app.ads2.switchSelectListView
import app.analytics.eventlog.ViewUpdateFunction
import app.filemanager.ui.FileListAdapter
import views.ViewFinder

class FilePage
    : BasePage<MainScreenBinding>() {

    // Created by viewModels(), so it is scoped to this activity and keeps its flows across
    // configuration changes.
    val viewModel: FileViewModel by viewModels()

    // Stays null until initData creates it. Every use goes through ?., so a call made while it is
    // still null does nothing.
    @JvmField
    var adapter: PageAdapter? = null

    // Each collector gets its own coroutine because collect suspends for as long as the flow
    // lives, so one launch per flow keeps them from blocking each other.
    override fun initView() {
        lifecycleScope.launch {
            // The title shows the last path segment, the current folder. An empty list gives
            // lastOrNull() null, so the title text becomes null.
            viewModel.listMutable.collect { binding.titleText.text = it.lastOrNull()?.toString() }
        }
        lifecycleScope.launch {
            // Any nonzero mode switches the file view's mode on. For example, an extra with mode 2
            // gives true, while a missing extra seeds 0 and gives false.
            viewModel.countMutable.collect { binding.fileView.mode = it != 0 }
        }
        lifecycleScope.launch {
            viewModel.loading.collect { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        }
        lifecycleScope.launch {
            viewModel.files.collect { binding.fileView.showFiles(it) }
        }
        lifecycleScope.launch {
            // The same segment flow is collected a second time to refill the path row, so the
            // title and the row change together.
            viewModel.listMutable.collect { adapter?.submitList(it) }
        }
        lifecycleScope.launch {
            viewModel.emptyState.collect { binding.header.root.visibility = if (it) View.VISIBLE else View.GONE }
        }
        lifecycleScope.launch {
            // Only a zero count has an effect; the selectedCount setter below drops out of
            // selection mode on it.
            viewModel.selectedCount.collect { binding.fileView.adapter.selectedCount = it }
        }
        lifecycleScope.launch {
            // Only a true value closes the page, so a false emission is ignored.
            viewModel.closePage.collect { if (it) finish() }
        }
    }

    // Selection mode takes precedence: with files selected, back clears the selection and goes no
    // further.
    override fun finishToHome() {
        if (binding.fileView.adapter.ready) {
            binding.fileView.adapter.reset()
            return
        }
        lifecycleScope.launch {
            // navigateUp suspends. A false result means there is no folder above, and only then is
            // the activity finished.
            if (!viewModel.navigateUp()) finish()
        }
    }

    override fun initListeners() {
        binding.actionButton.setOnClickListener { viewModel.paste() }
        // A tap on a path-row entry cuts the segment list back to that entry, through
        // FileView.open below.
        adapter?.loadJob { binding.fileView.open(it) }
        binding.rightIcon.setOnClickListener { binding.fileView.adapter.selectAll() }
        binding.menuIcon.setOnClickListener { binding.fileView.showMenu() }
        binding.fileView.run {
            onEditStatusChangedListener = { binding.addButton.visibility = if (it) View.GONE else View.VISIBLE }
            onSelectIntervalChangedListener = { binding.titleText.text = it.toString() }
            setOnSelectStatusChangedListener(ViewUpdateFunction(6, this@FilePage))
            directoryClick = { viewModel.openDirectory(it) }
            onDone = viewModel::onFileDone
            onCreateDone = { viewModel.refresh() }
        }
        binding.addButton.setOnClickListener { binding.fileView.startCreate() }
        binding.leftIcon.setOnClickListener { finishToHome() }
    }

    override fun initData() {
        // Mode 0 is the mode submitList below fills as the path row of segments.
        adapter = PageAdapter(0)
        binding.fileList.adapter = adapter
        viewModel.run {
            val vCard = intent
                .getParcelableExtra<FileExtra>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val list = FileOps.splitStoragePath(vCard?.path, false)

            // pageItems is filled from the segments before listMutable is set, so collectors see
            // the new list only after that scan.
            ListUtils.scanMediaFiles(pageItems, list)
            listMutable.value = list
            // A missing extra or a null mode falls back to 0, which the mode collector reads as
            // off.
            countMutable.value = vCard
                ?.mode
                ?: 0
        }
        // Runs once the lifecycle is at least CREATED. By then the segment list and mode above are
        // already set for loadFiles to read.
        lifecycleScope.launchWhenCreated { viewModel.loadFiles() }
    }

    override fun inflateBinding(): MainScreenBinding {
        // Inflated with no parent, so the root's layout params come from the later setContentView.
        val view = layoutInflater.inflate(R.layout.ep, null, false)
        // Each lookup records its id so a missing child can be named in the error.
        var id = R.id.cq
        // Each lookup is nested in the one before, so the first null stops the chain while id
        // still holds that child's id.
        val button = ViewFinder.find<FloatingActionButton>(view, R.id.cq)
        if (button != null) {
            id = R.id.cx
            val button1 = ViewFinder.find<FloatingActionButton>(view, R.id.cx)
            if (button1 != null) {
                id = R.id.hv
                val view1 = ViewFinder.find<FileView>(view, R.id.hv)
                if (view1 != null) {
                    id = R.id.j_
                    val view2 = ViewFinder.find<AppCompatImageView>(view, R.id.j_)
                    if (view2 != null) {
                        id = R.id.jm
                        val view3 = ViewFinder.find<AppCompatImageView>(view, R.id.jm)
                        if (view3 != null) {
                            id = R.id.js
                            val view4 = ViewFinder.find<AppCompatImageView>(view, R.id.js)
                            if (view4 != null) {
                                id = R.id.kk
                                val view5 = ViewFinder.find<View>(view, R.id.kk)
                                if (view5 != null) {
                                    val header = HeaderBinding.bind(view5)
                                    id = R.id.kt
                                    if (ViewFinder.find<CardView>(view, R.id.kt) != null) {
                                        id = R.id.oy
                                        val bar = ViewFinder.find<ProgressBar>(view, R.id.oy)
                                        if (bar != null) {
                                            id = R.id.qi
                                            val view6 = ViewFinder.find<RecyclerView>(view, R.id.qi)
                                            if (view6 != null) {
                                                id = R.id.v7
                                                val view7 = ViewFinder.find<AppCompatTextView>(view, R.id.v7)
                                                if (view7 != null) {
                                                    return MainScreenBinding(
                                                        view as ConstraintLayout,
                                                        button, button1, view1, view2, view3, view4, header, bar,
                                                        view6, view7
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last id tried, which is the missing one. For example, if the R.id.hv lookup
        // returns null, the message ends with that id's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    // What the page's lines call on its file view, done as the page's click handler does it
    /** Opens the folder of the tapped path entry [entry] (the breadcrumb list is cut after it). */
    private fun FileView.open(entry: Any?) {
        // lastIndexOf finds the tapped entry. An unknown entry (-1) or the current folder (the
        // last index) returns without doing anything.
        val segments = viewModel.listMutable.value
        val index = segments.lastIndexOf(entry)
        if (index < 0 || index == segments.size - 1) return
        // For segments [a, b, c, d] and a tap on b, index is 1 and the new path is [a, b].
        // toList() copies it so the new value does not share a view of the old list.
        val path = segments.subList(0, index + 1).toList()
        // The list is published before loading, so the title and the path row change at once while
        // loadPages works.
        viewModel.listMutable.value = path
        viewModel.loadPages(path)
    }

    /** Selects every file of the list, or clears the selection when all are selected. */
    private fun FileListAdapter.selectAll() = binding.fileView.updateSelectionState()

    /** The sort sheet, or the range selection while files are selected. */
    private fun FileView.showMenu() = FilePageClickListener(this@FilePage, 3).onClick(this)

    /** The dialog that creates a file or folder in the open folder. */
    private fun FileView.startCreate() = FilePageClickListener(this@FilePage, 1).onClick(this)

    companion object {

        // fileFlag copies this zero as a @JvmField so it can be read as a plain static field.
        const val STABILITY = 0

        /** [STABILITY] under the name the page's decompiled collectors (app.ads2.PageAdLoader) read it by. */
        @JvmField
        val fileFlag: Int = STABILITY
    }
}

/** The status panel (include kk) under the name the page reads it by. */
private val MainScreenBinding.header get() = statusPanel

/** Shows [list] as the path entries of the breadcrumb list (PageAdapter mode 0). */
private fun PageAdapter.submitList(list: List<*>?) {
    // The cast assumes secondary is a mutable ArrayList holding the row items in mode 0.
    @Suppress("UNCHECKED_CAST")
    (secondary as ArrayList<Any?>).apply {
        // The list is cleared before refilling, so a null list leaves the row empty and never
        // stale.
        clear()
        if (list != null) addAll(list)
    }
    // The whole data set is marked changed, so every row is bound again on each new segment list.
    notifyDataSetChanged()
}

/** The breadcrumb tap callback: gets the tapped entry. */
private fun PageAdapter.loadJob(callback: (Any?) -> Unit) = setPrimary { entry, _ -> callback(entry) }

/** Whether the list is in selection mode (the back key then leaves it). */
private val FileListAdapter.ready: Boolean get() = hasSelection

/** Leaves selection mode. */
private fun FileListAdapter.reset() = switchSelectListView()

/** The selected-file count of the open folder's list: a freshly read folder (none selected) ends the selection mode. */
private var FileListAdapter.selectedCount: Int
    get() = selectionCount()
    set(value) {
        // Nonzero values are ignored. A zero while in selection mode, as after a fresh folder
        // read, toggles the mode off; a count of 3 changes nothing.
        if (value == 0 && hasSelection) switchSelectListView()
    }
