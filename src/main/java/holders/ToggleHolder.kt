package holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ToggleLayoutBinding

/** A settings row of PageAdapter that runs an action: a click reports (type, -1) to [listener]. */
class ToggleHolder(
    val binding: ToggleLayoutBinding,
    @JvmField val listener: (Any?, Any?) -> Any?,
) : RecyclerView.ViewHolder(binding.panelLayout)
