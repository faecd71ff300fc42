/*
 * Shows the recent-files page. It inflates and checks its layout, attaches a list adapter and a
 * click handler, and starts coroutines that are given the page itself. Page state lives in a
 * PreviewViewModel that is created lazily from the page's own store and factory. initData sets the
 * page index to 1 and starts background work in the view model's scope, and load later moves the
 * index from 1 to 0. finishToHome reads the index and the loading flag to decide whether to leave
 * directly or to launch another coroutine first.
 */
package com.dramevio.rich.filemanager.file.recent

import error.CoroutineLauncher
import app.installer.ConfirmActionListener
import app.ui.adapter.ViewTypeAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickDispatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import com.dramevio.rich.filemanager.custom.CardView
import app.ui.binding.MainContentBinding
import kotlin.Pair
import app.ui.binding.FooterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.CompletionListener
import app.ui.binding.DetailPanelBinding
import app.recent.PreviewViewModel
import app.recent.RecentPageSuspendLambda
import app.support.StringDecoder
import util.Tracer
import androidx.viewbinding.ViewBindings as ViewFinder
import androidx.lifecycle.ViewModelLazy

class RecentFilePage : BasePage<MainContentBinding>(), browser.BrowserLoader {
    /**
     * Built from the page's own view model store, default factory and creation extras, so the view
     * model is created on the first read of viewModel and reused after that.
     */
    val viewModelLazy: ViewModelLazy<PreviewViewModel>
    @JvmField
    val adapter: ViewTypeAdapter
    @JvmField
    val completionListener: CompletionListener

    init {
        val owner = this as ViewModelStoreOwner
        val factory = this as HasDefaultViewModelProviderFactory
        val defaultValue = this as HasDefaultViewModelProviderFactory
        val viewModelClass = PreviewViewModel::class
        val factoryProducer = { factory.defaultViewModelProviderFactory }
        val storeProducer = { owner.viewModelStore }
        val extrasProducer = { defaultValue.defaultViewModelCreationExtras }

        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        completionListener = CompletionListener(20)
        adapter =
            ViewTypeAdapter(0)
        Tracer.trace(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun inflateBinding(): MainContentBinding {
        // Inflated with no parent and not attached. Each child is then looked up in a fixed order,
        // and the first one that is missing ends the method with an exception.
        val view = layoutInflater.inflate(R.layout.f0, null, false)
        // Id of the view currently looked up, reported if it is missing
        var id = R.id.cd
        val bottomNav = ViewFinder.findChildViewById(view, R.id.cd) as BottomNavigationView?
        if (bottomNav != null) {
            id = R.id.j_
            val image = ViewFinder.findChildViewById(view, R.id.j_) as AppCompatImageView?
            if (image != null) {
                id = R.id.kk
                val detailView = ViewFinder.findChildViewById<View>(view, R.id.kk)
                if (detailView != null) {
                    val detailPanel = DetailPanelBinding.bind(detailView)
                    id = R.id.ko
                    val footerView = ViewFinder.findChildViewById<View>(view, R.id.ko)
                    if (footerView != null) {
                        val footer = FooterBinding.bind(footerView)
                        id = R.id.kt
                        val card = ViewFinder.findChildViewById(view, R.id.kt) as CardView?
                        if (card != null) {
                            id = R.id.qc
                            val recycler = ViewFinder.findChildViewById(view, R.id.qc) as RecyclerView?
                            if (recycler != null) {
                                id = R.id.v7
                                // The text view is only checked for presence; it is not passed
                                // into the binding.
                                if (ViewFinder.findChildViewById(view, R.id.v7) as AppCompatTextView? != null) {
                                    val shortContent =
                                        MainContentBinding(
                                            view as ConstraintLayout,
                                            bottomNav,
                                            image,
                                            detailPanel,
                                            footer,
                                            card,
                                            recycler
                                        )
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    return shortContent
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, so the message names the first missing view; for
        // example, if the card is absent it names R.id.kt.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initView() {
        // Starts three coroutines in the page's lifecycle scope, each given this page and a
        // different kind number (0, 1, 2).
        CoroutineLauncher.launch(lifecycleScope, null, null, RecentPageSuspendLambda(this, null, 0), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, RecentPageSuspendLambda(this, null, 1), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, RecentPageSuspendLambda(this, null, 2), 3)
    }

    override fun initListeners() {
        val button = binding.image

        button.setOnClickListener(
            ClickDispatcher(18, this)
        )

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun getViewTags(): Map<*, *> {
        return mapOf(
            Pair(binding.root, MODE_SECONDARY),
            Pair(binding.card, MODE_PRIMARY)
        )
    }

    override fun initData() {
        val navigationView = binding.bottomNav
        // Removes any insets listener from the bottom navigation view, so it falls back to the
        // view's default insets handling.
        navigationView.setOnApplyWindowInsetsListener(null)

        val recyclerView = binding.recycler

        recyclerView.addItemDecoration(app.ui2.RoundedDividerDecoration())
        recyclerView.adapter = adapter

        // Kind 4 is started with launchWhenStarted, while kind 3 below uses the same plain launch
        // as initView.
        CoroutineLauncher.launchWhenStarted(lifecycleScope, RecentPageSuspendLambda(this, null, 4))

        CoroutineLauncher.launch(lifecycleScope, null, null, RecentPageSuspendLambda(this, null, 3), 3)

        // Set to 1 before the background work starts, so a later call to load sees 1 and can move
        // it to 0.
        viewModel.pageIndex.value = 1

        val viewModelScope = viewModel.viewModelScope

        val completionListener = ConfirmActionListener(viewModel, null, 21)

        // Runs in the view model's scope on the IO dispatcher, so this work is tied to the view
        // model rather than to the page's lifecycle scope.
        viewModelScope.launch(Dispatchers.IO, block = completionListener)
    }

    /**
     * The first read creates the view model through viewModelLazy; later reads return the same
     * instance.
     */
    val viewModel
        get() = viewModelLazy.value

    /** Once the first list is shown (AdRequestConfig kind 15): the page state leaves loading (1) for idle (0). */
    override fun load() {
        val state = viewModel._pageIndexLive
        // Any index other than 1 is left unchanged, so calls after the first have no further
        // effect.
        if (state.value == 1) state.value = 0
    }

    override fun finishToHome() {
        val currentIndex = viewModel.pageIndexLive.value
        // Indexes other than 0 and 1 return here with no action; for example, index 2 neither
        // closes the page nor launches anything.
        if (currentIndex != 1) {
            val initialIndex = viewModel.pageIndexLive.value
            if (initialIndex != 0) {
                return
            }
        }

        val value = viewModel.pageIndexLive.value
        val condition = value != 1

        // With index 0 and loadingLive false, kind 6 is launched when started and the method
        // returns. With index 0 and loading true, or with index 1, the method goes on to the base
        // finishToHome.
        if (condition) {
            // The !! throws if loadingLive holds no value yet.
            val condition2 = viewModel.loadingLive.value!!

            if (!condition2) {
                CoroutineLauncher.launchWhenStarted(lifecycleScope, RecentPageSuspendLambda(this, null, 6))
                return
            }
        }
        super.finishToHome()
    }

    companion object {
        const val START_PAGE = 0

        // Decompiled static read of RecentPageSuspendLambda (the value is not used)
        const val initMarker = 0

        /** Goes home without the page's own checks (after the exit ad; RecentPageSuspendLambda). */
        @JvmStatic
        fun ListItemData(page: RecentFilePage) = page.close()
    }
}

/** The page index state under the name the page sets it by. */
private val PreviewViewModel.pageIndex get() = _pageIndexLive

