/*
 * Row holder that shows a TrashFile's selection by toggling the selected state of the right icon.
 */
package app.list.click

import androidx.recyclerview.widget.RecyclerView
import app.trash.TrashFile
import app.ui.binding.ItemSelectorBinding

class AppState(val binding: ItemSelectorBinding) : RecyclerView.ViewHolder(binding.contentLayout) {
    fun bind(file: TrashFile) {
        binding.rightIcon.isSelected = file.selected
    }
}
