package adapters

import androidx.recyclerview.widget.RecyclerView
import app.filemanager.ui.PageAdapter
import app.ui.binding.TitleItemBinding

/** An option title row of [adapter]. */
class TitleHolder(val adapter: PageAdapter, val binding: TitleItemBinding) : RecyclerView.ViewHolder(binding.rootView)
