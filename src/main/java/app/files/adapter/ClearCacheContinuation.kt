package app.files.adapter

import androidx.recyclerview.widget.RecyclerView
import app.tasks.runnable.CacheGroupBinding

/** Row holder of a duplicate-files group in [FileListAdapter]. */
class ClearCacheContinuation(val binding: CacheGroupBinding) : RecyclerView.ViewHolder(binding.container)
