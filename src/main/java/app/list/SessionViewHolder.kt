package app.list

import androidx.recyclerview.widget.RecyclerView
import databinding.LoadState

/** Holder of a photo-operation icon item. */
class SessionViewHolder(@JvmField val binding: LoadState) : RecyclerView.ViewHolder(binding.root)
