package holders

import androidx.recyclerview.widget.RecyclerView
import layouts.RadioSettingsBinding

/** A settings row of PageAdapter showing a value: a click reports (type, -1) to [listener]. */
class RadioHolder(
    val binding: RadioSettingsBinding,
    @JvmField val listener: (Any?, Any?) -> Any?,
) : RecyclerView.ViewHolder(binding.root)
