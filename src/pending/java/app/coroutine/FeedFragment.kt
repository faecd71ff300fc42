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
        if (!NetworkChecker.isConnected()) return
        cleanViewModel.refresh()
    }

    override fun setupRecyclerView() {
        adapter = RecentFilesAdapter(false)
        binding.recyclerView.run {
            addItemDecoration(DividerDecoration())
            adapter = this@FeedFragment.adapter
        }
    }

    fun refresh() {
        runTask()
    }

    override fun setupListeners() {
        adapter?.setListener { item, pos ->
            ClearCacheActivity.startActivity(requireContext(), item.data.path)
        }
    }

    override fun initArguments() {
    }

    override fun isReady(): Boolean =
        cleanViewModel.model.selector.items().isNullOrEmpty()
}
