/*
 * Shows a dialog with a recycler list of five sort options. Picking one passes its SortOption to
 * onSortSelected and then dismisses the dialog. The callbacks are plain properties that default to
 * no-ops, so the host should assign them before the user picks an option.
 */
package app.sort.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.filemanager.ui.PageAdapter
import sorting.SortOption
import app.ui.BaseBindingDialogFragment
import app.ui.binding.RecyclerListBinding
import com.dramevio.rich.filemanager.R

/**
 * 快捷排序 Bottom Sheet
 */
class SortListFragment : BaseBindingDialogFragment<RecyclerListBinding>() {

  var onDismissAction: () -> Unit = { }

  var onSortSelected: (SortOption) -> Unit = { }

  var onCancelAction: () -> Unit = { }

  private val adapter = PageAdapter(
    mutableListOf(
      SortOption(R.string.jo, 0),
      SortOption(R.string.jp, 1),
      SortOption(R.string.jv, 2),
      SortOption(R.string.jn, 3),
      SortOption(R.string.ju, 5)
    )
  )

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerListBinding {
    return RecyclerListBinding.inflate(inflater, container, false)
  }

  override fun initViews() {
    // The selection callback runs before dismiss(), so the host receives the chosen option while
    // the dialog is still attached.
    adapter.listener = {
      onSortSelected(it)
      dismiss()
    }
  }

  override fun setupListeners() {
    binding.recyclerView.run {
      setHasFixedSize(true)
      // The qualified this@SortListFragment is needed because, inside run, a bare adapter would
      // resolve to the RecyclerView's own adapter property.
      adapter = this@SortListFragment.adapter
    }
  }

  override fun isDismissible() = true
}
