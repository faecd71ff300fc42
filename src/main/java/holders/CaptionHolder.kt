package holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CaptionRowBinding

/** A caption row of PageAdapter. */
class CaptionHolder(val binding: CaptionRowBinding) : RecyclerView.ViewHolder(binding.rootView)
