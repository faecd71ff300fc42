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

class BigFilePage : BasePage<PageBigFileBinding>() {

    val viewModel: BigFileViewModel by viewModels()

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
                if (!enabled) {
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
                if (it == 1) {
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
            _sharedPageView.openDrawer(true)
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
