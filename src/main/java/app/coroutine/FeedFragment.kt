/*
 * Fragment that shows a list through a RecentFilesAdapter in a RecyclerView and starts coroutine
 * work from the hooks its base class overrides. The adapter is created in setupRecyclerView and
 * kept in listListener; onPrepare and setupListeners use it only when it is non-null. runTask,
 * also reached through refresh, starts a load on the view model's scope only when the network is
 * connected. isReady reports whether the view model's filtered value is null or empty.
 */
package app.coroutine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import worker.BaseWorker
import app.clean.intent.NetworkChecker
import app.clean.ui.AppManagerViewModel
import app.continuation.ImageLoadTask
import coroutine.AdOverlayController
import error.CoroutineLauncher
import app.recent.adapter.RecentFilesAdapter
import app.ui.binding.RecyclerPageBinding
import app.ui.decoration.DividerDecoration

class FeedFragment : BaseWorker<RecyclerPageBinding>() {

    // View model shared with the hosting activity (its search text and loading flag)
    @JvmField
    val stateLazy: Lazy<AppManagerViewModel> = activityViewModels()

    /**
     * Fragment-scoped view model; its scope hosts the load in runTask and its filtered value
     * decides isReady.
     */
    private val cleanViewModel by viewModels<AdOverlayController>()

    @JvmField
    var listListener: RecentFilesAdapter? = null

    fun getViewModel(): AdOverlayController = cleanViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerPageBinding {
        return RecyclerPageBinding.inflate(inflater, container)
    }

    override fun initViews() {
        // Count, empty state, the activity's search text and the app list, collected by ClearCacheContinuation
        CoroutineLauncher.launch(lifecycleScope, null, null, ClearCacheContinuation(this, null, 0), 3)
        // The four launches differ only in the index passed to ClearCacheContinuation, and all run
        // on the fragment's lifecycle scope.
        CoroutineLauncher.launch(lifecycleScope, null, null, ClearCacheContinuation(this, null, 1), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, ClearCacheContinuation(this, null, 2), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, ClearCacheContinuation(this, null, 3), 3)
    }

    override fun onPrepare() {
        // Re-submit the adapter's current items after filtering them
        listListener?.let { it.submitList(RecentFilesAdapter.filterRecent(it.items)) }
    }

    override fun runTask() {
        // With no connection nothing is launched and the adapter keeps whatever it already shows.
        if (!NetworkChecker.isConnected()) return
        // Runs on the view model's scope, not lifecycleScope, so it follows the view model's
        // lifetime rather than the fragment's.
        CoroutineLauncher.launch(cleanViewModel.viewModelScope, null, null, ImageLoadTask(cleanViewModel, null, 11), 3)
    }

    override fun setupRecyclerView() {
        listListener = RecentFilesAdapter(false)
        binding.recyclerView.run {
            addItemDecoration(DividerDecoration())
            // Qualified with this@FeedFragment because inside run the receiver is the
            // RecyclerView.
            adapter = this@FeedFragment.listListener
        }
    }

    fun refresh() {
        // Goes through runTask, so the same connectivity check applies.
        runTask()
    }

    override fun setupListeners() {
        listListener?.setListener { item, pos ->
            ClearCacheActivity.startActivity(requireContext(), item.data.path)
        }
    }

    override fun initArguments() {
    }

    /**
     * The cast lets a null value count as empty; for example, an empty list gives true and a list
     * of one item gives false.
     */
    override fun isReady(): Boolean =
        (cleanViewModel.filtered.value as Collection<*>?).isNullOrEmpty()
}
