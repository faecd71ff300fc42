package app.coroutine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import worker.BaseWorker
import app.clean.intent.NetworkChecker
import app.clean.ui.FeedViewModel
import app.recent.adapter.RecentFilesAdapter
import app.ui.binding.RecyclerPageBinding
import app.ui.decoration.DividerDecoration
import kotlinx.coroutines.launch

class FeedFragment : BaseWorker<RecyclerPageBinding>() {

    private val viewModel by activityViewModels<FeedViewModel>()

    private val cleanViewModel by viewModels<AdOverlayController>()

    private var adapter: RecentFilesAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerPageBinding {
        return RecyclerPageBinding.inflate(inflater, container)
    }

    override fun initViews() {
        lifecycleScope.launch {
            cleanViewModel.model.selector.collect { items -> adapter?.submitItems(items.orEmpty()) }
        }
        lifecycleScope.launch {
            cleanViewModel.loadingState.collect { onPrepare() }
        }
        lifecycleScope.launch {
            viewModel.refreshEvents.collect { runTask() }
        }
        lifecycleScope.launch {
            viewModel.selectionChanges.collect { onPrepare() }
        }
    }

    override fun onPrepare() {
        // Re-submit the adapter's current items after filtering them
        adapter?.let { it.submitItems(RecentFilesAdapter.filterRecent(it.items)) }
    }

    override fun runTask() {
        if (!NetworkChecker.isOnline()) return
        cleanViewModel.refresh()
    }

    override fun initObservers() {
        adapter = RecentFilesAdapter(false)
        getBinding().recyclerView.run {
            addItemDecoration(DividerDecoration())
            adapter = this@FeedFragment.adapter
        }
    }

    override fun refresh() {
        super.refresh()
        runTask()
    }

    override fun initListeners() {
        adapter?.setListener { item, pos ->
            ClearCacheActivity.startActivity(requireContext(), item.data.path)
        }
    }

    override fun initArguments() {
    }

    override val isReady: Boolean
        get() = cleanViewModel.model.selector.items().isNullOrEmpty()
}
