/*
 * Shows the files of one category in tabs, with a selection mode, and opens subfolders as new
 * pages. initData reads the Category extra into the view model, adds one tab per view model
 * category, selects the matching tab and starts loadVideos. initView feeds the view model's flows
 * into the file view, icons and tabs. The listeners send tab and selection events back to the view
 * model or finish the page. finishToHome chooses between leaving selection mode, waiting for
 * loading to end, or the base behaviour.
 */
package com.dramevio.rich.filemanager.file.category

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.eventlog.CategoryViewModel
import com.google.android.material.tabs.TabLayout
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import listener.CompletionListener
import app.ui.binding.FileBrowserBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.category.Category
import app.clean.intent.TextErrorReporter
import app.support.StringDecoder

class CategoryPage : BasePage<FileBrowserBinding>() {

    companion object {
        const val START_INDEX = 0

        /** The value the page's coroutines read first (a decompiled companion read). */
        const val pageSize = START_INDEX
    }

    /**
     * Scoped to the activity by viewModels, so it outlives configuration changes and the
     * collectors started in initView attach to the same flows again.
     */
    val viewModel by viewModels<CategoryViewModel>()

    /**
     * Only touched when edit mode is entered, through getDefaultState.
     */
    @JvmField
    val pageBuffer = CompletionListener(20)

    override fun initListeners() {
        binding.closeIcon.setOnClickListener { finish() }
        binding.leftIcon.setOnClickListener { finish() }
        binding.fileView.apply {
            // The listener gets true on entering edit mode; the tabs are hidden while editing.
            setOnEditStatusChangedListener {
                binding.tabLayout.isVisible = !it
                if (!it) { // 退出编辑模式
                    binding.rightIcon.isVisible = true
                    // Leaving edit mode with a non-empty selection goes through finishToHome,
                    // which may finish now, wait for loading or defer to the base page.
                    if (binding.fileView.getSelectedList().isNotEmpty()) {
                        finishToHome()
                    }
                } else {
                    binding.rightIcon.isVisible = false
                    pageBuffer.getDefaultState()
                }
            }
            setOnSelectIntervalChangedListener {
                // Enabled when either member of the pair is nonzero: (0, 0) disables, (0, 3)
                // enables.
                binding.rightIcon.isEnabled = (it.first != 0 || it.second != 0)
            }
            // A clicked folder opens a new page whose Category has type STORAGE_TYPE_LOCAL and the
            // folder's path.
            setDirectoryClick {
                startPage<NCategoryPage> {
                    putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Category(STORAGE_TYPE_LOCAL)
                        .copy(path = it.path))
                }
            }
            setOnSelectStatusChangedListener {
                binding.selectAllIcon.setImageResource(if (it) R.drawable.guyf else R.drawable.os)

            }
            setOnDone(viewModel::restoreState)
        }
        binding.selectAllIcon.setOnClickListener {
            // Toggles the selection: when everything is selected this clears it, otherwise it
            // selects everything.
            val select = binding.fileView.isAllSelected()
            binding.fileView.setAllSelected(select = !select)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab's position equals its index in viewModel.categories, because initData adds
                // the tabs in that order.
                viewModel.selectTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.rightIcon.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Each collect suspends for as long as its flow runs, so every flow needs its own
        // coroutine; in one coroutine the later collectors would never start.
        lifecycleScope.launch {
            viewModel.files.collect { binding.fileView.setData(it) }
        }
        lifecycleScope.launch {
            viewModel.selectedCount.collect { binding.rightIcon.isEnabled = it > 0 }
        }
        lifecycleScope.launch {
            viewModel.isLoaded.collect { binding.tabLayout.isEnabled = it }
        }
        lifecycleScope.launch {
            // The list stays hidden while no category is set, for example when the intent carried
            // none.
            viewModel.categoryLiveData.collect { binding.fileView.isVisible = it != null }
        }
    }

    override fun inflateBinding() = FileBrowserBinding.inflate(layoutInflater)

    override fun initData() {
        // Starts disabled; the selectedCount collector and the interval listener enable it later.
        binding.rightIcon.isEnabled = false

        viewModel.apply {
            // A missing extra gives null, so the when below takes its else branch.
            val category = intent.getParcelableExtra<Category>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            categoryLiveData.value = category
            // Each known type also sets searchQuery and yields a string to report; null or any
            // other type yields null, which leaves searchQuery unchanged and reports nothing.
            val mimeType =
                when (category?.type) {
                    5 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).also {
                        searchQuery = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).also {
                        searchQuery = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).also {
                        searchQuery = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).also {
                        searchQuery = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    4 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).also {
                        searchQuery = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    3 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).also {
                        searchQuery = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    8 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).also {
                        searchQuery = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    6 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).also {
                        searchQuery = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    7 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()).also {
                        searchQuery = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    else -> null
                }
            if (mimeType != null) {
                TextErrorReporter.report(mimeType)
            }
        }
        for (category in viewModel.categories) {
            binding.tabLayout.newTab().apply {
                setText(category.titleRes)
            }.also {
                binding.tabLayout.addTab(it)
            }
        }
        lifecycleScope.launchWhenCreated {
            // indexOfFirst returns -1 when no category has the page's type, and maxOf turns that
            // into START_INDEX, so the first tab is selected.
            binding.tabLayout.getTabAt(maxOf(START_INDEX, viewModel.categories.indexOfFirst { it.fileType == viewModel.categoryLiveData.value?.type }))?.select()
        }
        lifecycleScope.launch {
            // Select-all works only while loadState is 0.
            viewModel.loadState.collect { binding.selectAllIcon.isEnabled = it == 0 }
        }

        // With no category, no loading starts, and loadState and isLoaded keep the values the view
        // model gave them.
        if (viewModel.categoryLiveData.value == null) return
        viewModel.apply {
            // Set before the launch, so finishToHome sees state 1 with isLoaded false for as long
            // as loadVideos runs.
            mutableLoadState.value = 1
            mutableIsLoaded.value = false
            // Runs in viewModelScope, so the load is not cancelled when the page's lifecycle scope
            // is.
            viewModelScope.launch { loadVideos() }
        }
    }

    override fun getViewTags(): Map<*, *> {
        val cardEntry = binding.cardView to MODE_PRIMARY
        val rootEntry = binding.rootLayout to MODE_SECONDARY
        return mapOf(cardEntry, rootEntry)
    }

    override fun finishToHome() {
        // In selection mode, this call only clears the selection and keeps the page open.
        if (binding.fileView.fileAdapter.hasItems) {
            binding.fileView.fileAdapter.onRefresh()
            return
        }
        // For any loadState other than 0 or 1, the call does nothing.
        val isValueCacheValid = viewModel.loadState.value == 1 || viewModel.loadState.value == 0
        if (!isValueCacheValid) return
        // While loading is still running, the page finishes only once isLoaded turns true, and the
        // base finishToHome is skipped.
        if (viewModel.loadState.value == 1 && !viewModel.isLoaded.value) {
            lifecycleScope.launchWhenCreated {
                // Suspends until a true value arrives, or returns at once if isLoaded already
                // holds true.
                viewModel.isLoaded.first { it }
                finish()
            }
            return
        }
        super.finishToHome()
    }

    /** Starts page [T] with the extras [extras] puts in its intent. */
    private inline fun <reified T : android.app.Activity> startPage(extras: android.content.Intent.() -> Unit) {
        // The reified T supplies T::class.java, and the caller's block fills the intent before the
        // page starts.
        startActivity(android.content.Intent(this, T::class.java).apply(extras))
    }
}

/** The category type of a folder of the device's storage: its files are listed by path. */
private const val STORAGE_TYPE_LOCAL = -1

/** The category page opened on a folder (a [app.category.Category] with a path). */
private typealias NCategoryPage = CategoryPage

/** The file view's list adapter under the name the page reads it by. */
private val com.dramevio.rich.filemanager.custom.FileView.fileAdapter get() = adapter

/** Whether the list is in selection mode (the back key then leaves it). */
private val app.filemanager.ui.FileListAdapter.hasItems: Boolean get() = isEditMode

/** Leaves selection mode. */
private fun app.filemanager.ui.FileListAdapter.onRefresh() = clearSelection()
