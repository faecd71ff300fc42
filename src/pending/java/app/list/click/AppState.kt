package app.list.click

import androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2
import app.trash.TrashFile
import app.ui.binding.ItemSelectorBinding

class AppState(val binding: ItemSelectorBinding) : QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2(binding.contentLayout) {
    fun bind(file: TrashFile) {
        binding.rightIcon.isSelected = file.selected
    }
}
