package app.filelist.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.obf.ActionDispatcher
import app.list.click.AppState
import app.list.click.ListItemClickListener
import app.trash.TrashFile
import app.ui.PhotoListListener
import app.ui.binding.ItemSelectorBinding
import app.util.AppUtils
import com.dramevio.rich.filemanager.R

/**
 * The recycle bin's list (RecycleBinPage): one row per trashed file (layout c1, holder [AppState]). The
 * row's check icon toggles the entry's selection; a click elsewhere on the row goes to [select]. Every
 * new list hands the selected entries to [setItems].
 */
class FileListAdapter : PhotoListListener() {

    /** Told the selected entries (a List<TrashFile>) whenever the list or the selection changes. */
    var setItems: (Any?) -> Unit = {}

    /** Told the entry (a TrashFile) of a clicked row. */
    var select: (Any?) -> Unit = {}

    /** The selected entries. */
    val job: ArrayList<TrashFile?>
        get() = ArrayList(items.filterIsInstance<TrashFile>().filter { it.selected })

    /** The selected entries (the name the delete confirmation reads them by). */
    val activity: ArrayList<TrashFile?>
        get() = job

    /** Shows [list] as it is (the selection it carries) and reports its selected entries. */
    override fun submitList(list: List<Any?>?) {
        super.submitList(list)
        setItems(list.orEmpty().filterIsInstance<TrashFile>().filter { it.selected })
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is TrashFile && newItem is TrashFile) oldItem.id == newItem.id else oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is TrashFile && newItem is TrashFile) oldItem == newItem && oldItem.selected == newItem.selected
        else oldItem == newItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.c1, parent, false)
        val binding = ItemSelectorBinding(
            view as ViewGroup,
            view.findViewById<AppCompatImageView>(R.id.jk),
            view.findViewById<AppCompatImageView>(R.id.jt),
            view.findViewById<AppCompatTextView>(R.id.uy),
            view.findViewById<AppCompatTextView>(R.id.v7),
            view.findViewById<AppCompatTextView>(R.id.v3),
            0,
        )
        return AppState(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // A changed row is bound again
        if (holder is AppState && item is TrashFile) onBindViewHolder(holder, holder.bindingAdapterPosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = items.getOrNull(position) as? TrashFile ?: return
        val row = holder as AppState
        val binding = row.binding
        binding.titleText.text = file.name
        binding.subtitleText.text = DateFormat.getDateFormat(binding.contentLayout.context).format(file.deleteTime)
        binding.detailText.text = AppUtils.formatFileSize(file.size)
        row.bind(file)
        val toggled = object : ActionDispatcher {
            override fun invoke(list: Any?, changed: Any?): Any? {
                submitList(list as List<*>)
                return Unit
            }
        }
        binding.rightIcon.setOnClickListener { ListItemClickListener(items, row, toggled, 1).onClick(it) }
        binding.contentLayout.setOnClickListener { items.getOrNull(row.bindingAdapterPosition)?.let(select) }
    }
}
