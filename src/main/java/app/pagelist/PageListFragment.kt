/*
 * Shows a list in a RecyclerView backed by a fragment-scoped SearchViewModel and an
 * activity-scoped SharedViewModel. initViews starts four collectors that differ only in the index
 * passed to them. setupRecyclerView creates the adapter that onPrepare and setupListeners use, so
 * both do nothing if called before it. runTask starts a load only while online, and isReady is
 * true while the selection is empty.
 */
package app.pagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import worker.BaseWorker
import app.ui.binding.RecyclerPageBinding
import app.ui.decoration.DividerDecoration
import kotlinx.coroutines.launch
import listener.CompletionListener
import app.clean.intent.NetworkChecker
import app.recent.adapter.RecentFilesAdapter
import shared.SharedViewModel
import app.continuation.ImageLoadTask
import viewmodel.ViewModelLazy
import error.launch

class PageListFragment : BaseWorker<RecyclerPageBinding>() {

    @JvmField
    var adapter: RecentFilesAdapter? = null

    // View model scoped to this fragment
    @JvmField
    val viewModelDelegate: ViewModelLazy<SearchViewModel>

    // View model scoped to the hosting activity
    @JvmField
    val uiStateDelegate: ViewModelLazy<SharedViewModel>

    /**
     * Both delegates only hold lambdas, so the stores are looked up on the first read of value;
     * the activity-scoped one needs the fragment attached by then, because requireActivity throws
     * otherwise.
     */
    init {
        val ownerProducer = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelDelegate = ViewModelLazy(
            SearchViewModel::class,
            { owner.value.viewModelStore },
            { owner.value.defaultViewModelProviderFactory },
            { owner.value.defaultViewModelCreationExtras }
        )
        uiStateDelegate = ViewModelLazy(
            SharedViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras }
        )
    }

    @JvmField
    val completionListener = CompletionListener(23, false)

    override fun initViews() {
        // These run in lifecycleScope, so they are cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(block = PageListCollector(this, null, 0))
        lifecycleScope.launch(block = PageListCollector(this, null, 1))
        lifecycleScope.launch(block = PageListCollector(this, null, 2))
        lifecycleScope.launch(block = PageListCollector(this, null, 3))
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): RecyclerPageBinding =
        RecyclerPageBinding.inflate(inflater, group)

    override fun onPrepare() {
        // Resubmits the adapter's own current list after passing it through filterRecent.
        adapter?.run { this.submitList(RecentFilesAdapter.filterRecent(currentList) as List<Any?>?) }
    }

    override fun runTask() {
        if (NetworkChecker.isOnline())
            getLayout().let {
                // loadState is set to 1 before the launch, so observers see it before the task
                // starts; viewModelScope keeps the task running until the view model is cleared,
                // not just while this fragment lives.
                it.loadState.value = 1
                it.viewModelScope.launch(block = ImageLoadTask(it, null, 20))
            }
    }

    override fun setupRecyclerView() {
        adapter = RecentFilesAdapter(true)
        val view = binding.recyclerView
        view.addItemDecoration(DividerDecoration())
        view.adapter = adapter
        val callback = PageListCallback(this, 0)
        // The callback is tied to this fragment through register.
        completionListener.register(this, callback)
    }

    override fun setupListeners() {
        adapter?.setListener(NotifyAction(this, 1))
    }

    fun getLayout(): SearchViewModel = viewModelDelegate.value

    // The same view model under the name the collectors read it by
    fun getViewModel(): SearchViewModel = viewModelDelegate.value

    /**
     * A null selection counts as empty, so the fragment reports ready.
     */
    override fun isReady(): Boolean =
        (getLayout().selection.value as Collection<*>? ?: emptyList<Any>()).isEmpty()
}

// The page's collectors and callbacks under the names its lines use
typealias PageListCollector = ActionHandler
typealias PageListCallback = NotifyAction
