/*
 * Runs a recycle bin page whose mode comes from a boolean intent extra read in initData: when it
 * is true the view model's selecting flag is set, otherwise countState becomes 1 and the title
 * update runs on the IO dispatcher. The page and its adapter callbacks share one view model. In
 * finishToHome, its countLive and selectingLive values decide whether the back action leaves the
 * page, clears the selection or does nothing. Listeners are wired in initListeners, and initView
 * starts three coroutines that call handleFinishEventWithCheckSelecting.
 */
package com.dramevio.rich.filemanager.file.recyclebin

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import databinding.RecycleBinBinding
import app.ui2.RoundedDividerDecoration
import filelist.RecycleBinAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import recyclebin.RecycleBinAdapterCallback
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.RecycleBinViewModel
import app.support.StringDecoder
import kotlin.Pair as TagPair
import viewbuffer.ViewBuffer
import listener.CompletionListener

class RecycleBinPage : BasePage<RecycleBinBinding>() {

    val viewModel by viewModels<RecycleBinViewModel>()
    @JvmField
    val adapter = RecycleBinAdapter()
    @JvmField
    val completionListener = CompletionListener(20)
    val buffer = ViewBuffer(20)

    override fun inflateBinding(): RecycleBinBinding {
        val _binding = layoutInflater.inflate(R.layout.f1, null, false)
        return bindRecycleBin(_binding)
    }

    override fun initView() {
        // Each launch is its own coroutine, so the calls with 3, 4 and 5 run side by side, and all
        // are cancelled with the lifecycle scope.
        lifecycleScope.launch { handleFinishEventWithCheckSelecting(lifecycleScope, 3) }
        lifecycleScope.launch { handleFinishEventWithCheckSelecting(lifecycleScope, 4) }
        lifecycleScope.launch { handleFinishEventWithCheckSelecting(lifecycleScope, 5) }
    }

    override fun initData() {
        val viewModel = viewModel
        //选择模式还是普通模式
        val bundle = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        // A missing extra reads as false, so the page opens in the normal mode unless the caller
        // asks for selecting.
        if (bundle) {
            viewModel.selecting.value = true
        } else {
            viewModel.countState.value = 1
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                updateTitleWithCanSelectCount(viewModel)
            }
        }

        //初始化recyclerview
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(RoundedDividerDecoration())
        recyclerView.setAdapter(adapter)
        // launchWhenStarted holds adaptDisplayPane(1) until the lifecycle reaches STARTED and
        // suspends it while the page is stopped.
        lifecycleScope.launchWhenStarted {
            adaptDisplayPane(1)
        }

        // The job is kept on the view model. In the normal mode, this is a second call to
        // updateTitleWithCanSelectCount besides the IO one above.
        viewModel.job = lifecycleScope.launch {
            updateTitleWithCanSelectCount(viewModel)
        }
    }

    override fun getViewTags(): Map<*, *> {
        // Pairs the root and the card with the tag values they get
        val pairRoot = TagPair(binding.root, MODE_SECONDARY)
        return mapOf(pairRoot, TagPair(binding.card, MODE_PRIMARY))
    }

    override fun initListeners() {
        binding.backButton.setOnClickListener { finishToHome() }
        binding.selectAllButton.setOnClickListener { viewModel.selectAll(binding.selectAllButton, 255, recyclerView = { binding.recyclerView }) }
        // Both callbacks wrap this page and differ only by the int they get: 0 for setItems and 1
        // for select.
        adapter.setItems = RecycleBinAdapterCallback(this, 0)
        adapter.select = RecycleBinAdapterCallback(this, 1)
        binding.deleteButton.setOnClickListener { deleteSelectedFiles(viewModel) }
        binding.emptyButton.setOnClickListener { showRecycleBinEmptyDialog(this, viewModel, viewModel.selectMode) }
    }

    override fun finishToHome() {
        // With countLive 2 the method returns without acting, and with countLive 1 it leaves the
        // page. With 0 it leaves only while selectingLive is true; otherwise it launches deselect
        // once the page is started.
        if (viewModel.countLive.value != 1) {
            if (viewModel.countLive.value != 0) {
                return
            }
        }

        if (viewModel.countLive.value == 1 || viewModel.selectingLive.value) {
            super.finishToHome()
        } else {
            lifecycleScope.launchWhenStarted {
                deselect(viewModel, viewModel.countLive)
            }
        }
    }

    companion object {
        // Decompiled companion reads of the page's callers (the values are not used)
        const val requestCode = 0
        const val pageId = 0

        /** Goes home without the page's own checks (after the exit ad; RecycleBinAction). */
        @JvmStatic
        fun refresh(page: RecycleBinPage) = page.close()
    }
}
