package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LabelRowBinding

/** Holders of single-label rows. */
object LabelHolders {
    /** A permission row of the installer list. */
    class LabelViewHolder(@JvmField val binding: LabelRowBinding) : RecyclerView.ViewHolder(binding.rootView)
}
