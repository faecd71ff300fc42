/*
 * Sets up a page that holds a pager with swiping turned off, and wires clicks, search text, tab
 * selection and page changes to handler objects that each get this page and an integer selector.
 * initView starts three lifecycle-bound coroutines. initData builds the adapter, attaches it to
 * the pager, then passes the network result, the shared appState and two decoded texts to
 * pb.KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz. forEachAppFragment reads the adapter that initData sets,
 * so it must run after initData.
 */
package com.dramevio.rich.filemanager.clean.app

import error.launch
import viewmodel.ViewModelLazy
import app.ui.binding.TabPagerBinding
import androidx.lifecycle.lifecycleScope
import access.AccessRequests as pb
import com.dramevio.rich.filemanager.base.BasePage
import state.AppState
import app.support.StringDecoder
import paging.CacheRecord
import callback.ActionCallback
import app.clean.intent.NetworkChecker
import appmanager.AdOverlayController
import app.clean.ui.AppManagerAction
import appmanager.AppManagerViewModel
import app.clean.ui.PageActionLambda
import app.clean.ui.AppManagerClickListener
import app.clean.ui.SearchTextWatcher
import viewbinding.ViewBinding
import worker.BaseWorker
import app.dispatch.CallbackDispatcher
import app.splash.DeferredAction
import app.analytics.eventlog.PageUpdateTask
import kotlinx.coroutines.launch

class AppManagerPage : BasePage<TabPagerBinding>() {
    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Stays null until initData assigns it; viewAdapter uses !!, so reading it earlier throws a
     * NullPointerException.
     */
    @JvmField
    var adapter: CacheRecord? = null

    /**
     * The three AppManagerAction handlers are told apart only by the integers 1, 0 and 2.
     */
    @JvmField
    val viewModel = ViewModelLazy(
        AppManagerViewModel::class,
        AppManagerAction(this, 1),
        AppManagerAction(this, 0),
        AppManagerAction(this, 2)
    )

    @JvmField
    val appState = AppState()

    override fun initView() {
        // Each coroutine runs AdOverlayController with its own index from 0 to 2, and all are
        // cancelled when the lifecycle scope ends.
        lifecycleScope.launch(block = AdOverlayController(this, null, 0))
        lifecycleScope.launch(block = AdOverlayController(this, null, 1))
        lifecycleScope.launch(block = AdOverlayController(this, null, 2))
    }

    override fun createBinding(): ViewBinding {
        return TabPagerBinding.inflate(layoutInflater)
    }

    override fun initData() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        adapter = CacheRecord(this, 1)
        binding.pager.apply {
            // Users cannot swipe, so the pager moves only when code sets its current item.
            isUserInputEnabled = false
            // The qualified this is needed because inside apply a plain adapter would name the
            // pager's own property.
            adapter = this@AppManagerPage.adapter
        }
        val isAvailable = NetworkChecker.isAvailable()
        val firstText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val secondText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The same appState goes in directly and inside DeferredAction, so both share one state
        // object.
        pb.KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz(
            appState, this, isAvailable,
            DeferredAction(0, 3, AppState::class.java, appState, firstText, secondText),
            PageActionLambda(this, 0), 4
        )
    }

    fun forEachAppFragment(action: ActionCallback) {
        viewAdapter.itemStore.items.forEach {
            // Items that are not BaseWorker instances are skipped.
            if (it is BaseWorker<*>) {
                action(it)
            }
        }
    }

    override fun initListeners() {
        binding.logo.setOnClickListener(AppManagerClickListener(this, 0))
        binding.pager.registerOnPageChangeCallback(CallbackDispatcher(2, this))
        val searchBar = binding.sheet
        searchBar.sheet.addTextChangedListener(SearchTextWatcher(this))
        searchBar.arrow.setOnClickListener(AppManagerClickListener(this, 1))
        binding.tabs.addOnTabSelectedListener(PageUpdateTask(this, 1))
        binding.arrow.setOnClickListener(AppManagerClickListener(this, 2))
    }
}

// The pager adapter and its fragment list under the names forEachAppFragment reads them by
private val AppManagerPage.viewAdapter: CacheRecord get() = adapter!!
/**
 * Returns the same adapter, so items is read from CacheRecord itself.
 */
private val CacheRecord.itemStore: CacheRecord get() = this
