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
import app.clean.ui.AppManagerViewModel
import app.continuation.ImageLoadTask
import androidx.lifecycle.ViewModelLazy
import error.CoroutineLauncher

class PageListFragment : BaseWorker<RecyclerPageBinding>() {

    @JvmField
    var adapter: RecentFilesAdapter? = null

    // View model scoped to this fragment
    @JvmField
    val viewModelDelegate: ViewModelLazy<SearchViewModel>

    // View model scoped to the hosting activity
    @JvmField
    val uiStateDelegate: ViewModelLazy<AppManagerViewModel>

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
            AppManagerViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras }
        )
    }

    @JvmField
    val completionListener = CompletionListener(23, false)

    override fun initViews() {
        CoroutineLauncher.launch(lifecycleScope, null, null, ActionHandler(this, null, 0), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, ActionHandler(this, null, 1), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, ActionHandler(this, null, 2), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, ActionHandler(this, null, 3), 3)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): RecyclerPageBinding =
        RecyclerPageBinding.inflate(inflater, group)

    override fun onPrepare() {
        adapter?.run { this.submitList(RecentFilesAdapter.filterRecent(currentList) as List<Any?>?) }
    }

    override fun runTask() {
        if (NetworkChecker.isOnline())
            getLayout().let {
                it.loadState.value = 1
                CoroutineLauncher.launch(it.viewModelScope, null, null, ImageLoadTask(it, null, 20), 3)
            }
    }

    override fun setupRecyclerView() {
        adapter = RecentFilesAdapter(true)
        val view = binding.recyclerView
        view.addItemDecoration(DividerDecoration())
        view.adapter = adapter
        val callback = NotifyAction(this, 0)
        completionListener.register(this, callback)
    }

    override fun setupListeners() {
        adapter?.setListener(NotifyAction(this, 1))
    }

    fun getLayout(): SearchViewModel = viewModelDelegate.value

    // The same view model under the name the collectors read it by
    fun getViewModel(): SearchViewModel = viewModelDelegate.value

    override fun isReady(): Boolean =
        (getLayout().selection.value as Collection<*>? ?: emptyList<Any>()).isEmpty()
}
