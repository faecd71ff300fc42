/*
 * Shows a file list and a day counter, both fed by the shared view model. initViews starts two
 * coroutines in lifecycleScope: one hands each files emission to the adapter, the other writes
 * each actionFlow value into the days text. initObservers asks the view model to refresh and
 * attaches the adapter to the list. onResume recomputes the day count from startTime and stores it
 * in actionFlow, so the second collector redraws it on every resume.
 */
package app.browser

import app.files.adapter.FileListAdapter
import app.ui.ViewBindingFragment
import app.ui.binding.DocumentScreenBinding
import app.util.startOfDay

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

class DocumentListFragment :
    ViewBindingFragment<DocumentScreenBinding>() {

    val viewModel by viewModels<StorageFilterViewModel>()
    val adapter = FileListAdapter(1)

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DocumentScreenBinding = DocumentScreenBinding.inflate(
        inflater, container, false
    )

    override fun initArguments() = Unit

    override fun initViews() {
        lifecycleScope.launch {
            // Each emission replaces the adapter's whole list.
            viewModel.files.collect { adapter.submitList(it) }
        }
        lifecycleScope.launch {
            viewModel.actionFlow.collect { binding.days.text = it.toString() }
        }
    }

    override fun initObservers() {
        viewModel.refresh()
        binding.list.run {
            setHasFixedSize(true)
            adapter = this@DocumentListFragment.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis().startOfDay
        val start = viewModel.startTime.startOfDay
        // Integer division drops any partial day, so values 3.5 days apart give 3 here and 4 after
        // the +1 below.
        val duration = (now - start) / TimeUnit.DAYS.toMillis(1L)
        // Whole days since the start day, counting the start day itself as day 1
        viewModel.actionFlow.value = duration + 1L
    }

    override fun initListeners() = binding.run {
        adapter.callback = SettingsIntentHandler(this@DocumentListFragment, 0).also {

        }
        body.setOnClickListener {

        }
    }
}
