/*
 * Shows a dialog that lists a fixed set of options, hides some of them based on the selection
 * passed in the arguments, and runs the action for the option tapped. setupListeners reads a
 * FileMoreExtra from the arguments, counts the selected entries of type 0, and collects the ids to
 * hide. It then filters sortOptions by those ids and binds an ItemAdapter whose listener calls
 * onSortOptionSelected. That method acts on the id, passes the id to selectedItems and dismisses
 * the dialog.
 */
package app.sort.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ItemAdapter
import app.file.extra.FileMoreExtra
import app.filebrowser.FileBrowserFragment
import app.filebrowser.newInstance
import app.filebrowser.ParamNullCheckFunction
import app.support.PayloadBuilder
import app.support.StringDecoder
import app.ui.BaseBindingDialogFragment
import app.ui.binding.RecyclerBinding
import com.dramevio.rich.filemanager.R
import sorting.SortOption
import callback.ActionCallback
import callbacks.Page
import app.util.dispatch.IntervalTimer
import androidx.viewbinding.ViewBinding

/**
 * 排序方式选择对话框。
 *
 * 根据传入的选中项，过滤掉不适用的排序选项后以列表显示。
 */
class ClearCacheContinuation : BaseBindingDialogFragment<RecyclerBinding>() {

    var adapter: ItemAdapter?         = null
    /**
     * Number of selected entries with type 0; stays 0 when the arguments hold no extra.
     */
    var selectedCount: Int            = 0
    var savedState : FileMoreExtra?   = null

    /**
     * Hiding and dispatch match on the id, not on position, so the order here only sets the
     * display order.
     */
    val sortOptions    = listOf(
        SortOption(R.string.mk, 0),
        SortOption(R.string.mj, 1),
        SortOption(R.string.mm, 5),
        SortOption(R.string.mn, 6),
        SortOption(R.string.mr, 4),
        SortOption(R.string.ms, 2)
    )
    /**
     * Receives the id of every tapped option just before the dialog closes.
     */
    var selectedItems : ActionCallback = IntervalTimer(3)
    var gridDecoration: Page = ParamNullCheckFunction(2)

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): RecyclerBinding =
        RecyclerBinding.inflate(inflater, group, false)

    override fun initViews() {
    }

    override fun setupListeners() {
        // 获取传递进来的数据
        savedState        = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        selectedCount       = savedState?.selectedList?.count { it.type == 0 } ?:0
        // 配置排序选项
        val hidden = mutableSetOf<Int>()

        // Mode 3 hides id 2.
        if (savedState?.mode == 3) {
            hidden.add(2)
        }
        // One selected entry of type 0 gives size 1 and count 1, so id 4 is hidden.
        if (savedState?.selectedList?.size == 1&&selectedCount >=1) {
            hidden.add(4)
        }
        // 多选模式下，屏蔽不适用的排序选项
        val currentList = savedState?.selectedList?.size ?: 0
        // Two or more selected entries hide ids 4 and 2 whatever their type; with no selection the
        // size is 0 and nothing more is hidden.
        if (currentList > 1) {
            hidden.add(4)
            hidden.add(2)
        }
        // Filters a copy, so sortOptions keeps all six entries.
        val filteredOptions = sortOptions.toMutableList().apply {
            removeIf { option -> hidden.contains(option.id) }
        }
        adapter = ItemAdapter(ArrayList<Any>(filteredOptions))
        // The rows' listener, set with the adapter
        adapter?.setListener{numericOffset -> onSortOptionSelected(numericOffset) }
        binding.fileList.adapter = adapter
    }

    // Runs the chosen action on the selected files (0 copies, 1 extracts, both through the folder picker of
    // that type; 2 shows the details of the first), reports the choice to the caller and closes the dialog.
    fun onSortOptionSelected(option: Any?) {
        // Accepts a SortOption or a raw id; any other value matches no branch below.
        val id = (option as? SortOption)?.id ?: option
        val files = savedState?.selectedList.orEmpty()
        when (id) {
            0, 1 -> FileBrowserFragment.newInstance({ files }, ActionCallback { createCallback(it) }, createCallback, id as Int)
                .showFragment(parentFragmentManager)
            // An empty selection shows nothing.
            2 -> files.firstOrNull()?.let { PayloadBuilder.buildPayload(it).showFragment(parentFragmentManager) }
        }
        // Runs for every id, including ids that no branch above handled.
        selectedItems.invoke(id)
        dismiss()
    }

    override fun isDismissible(): Boolean = true
}
