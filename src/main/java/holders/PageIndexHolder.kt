package holders

import androidx.recyclerview.widget.RecyclerView
import layouts.SwitchRowBinding

/** A settings row of PageAdapter with a choice switch: a choice reports (type, index) to [initData]. */
class PageIndexHolder(
    val binding: SwitchRowBinding,
    @JvmField val initData: (Any?, Any?) -> Any?,
) : RecyclerView.ViewHolder(binding.root) {

    /** The position of the row in its adapter. */
    fun currentPosition(): Int = bindingAdapterPosition
}
