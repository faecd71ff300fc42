/*
 * Binds a Child row into the same ItemSelectorBinding layout as EntryViewHolder, updating only the
 * right icon's selected state from child.selected.
 */
package AlveLor

import app.support.StringDecoder
import app.tree.Child
import app.ui.binding.ItemSelectorBinding
import androidx.recyclerview.widget.RecyclerView

class SelectionViewHolder(val binding: ItemSelectorBinding) : RecyclerView.ViewHolder(binding.contentLayout) {

    init {
        // the decoded value is not used
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun bindSelection(child: Child) {
        binding.rightIcon.isSelected = child.selected
    }}
