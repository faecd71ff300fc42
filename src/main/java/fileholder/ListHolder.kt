/*
 * Binds one FileData to a row's views: the name and summary text, plus a check mark whose
 * visibility and selected state follow the data.
 */
package fileholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.files.FileData
import app.support.formatItemSummary
import binding.ViewModelLazy

/**
 * Row holder of a file of the file lists: shows its name and summary, and its check mark while
 * the list is [selectable] or in edit mode (selected or not).
 */
class ListHolder(val binding: ViewModelLazy, private val selectable: Boolean) : RecyclerView.ViewHolder(binding.root) {

    /** The position of the row in its adapter (the key its clicks report). */
    fun getKey(): Int = bindingAdapterPosition

    fun bindFile(fileData: FileData) {
        binding.nameText.text = fileData.fileName
        binding.infoText.text = formatItemSummary(fileData)
        // GONE also frees the mark's space; for example, selectable false with editMode true still
        // shows it.
        binding.checkbox.visibility = if (selectable || fileData.editMode) View.VISIBLE else View.GONE
        binding.checkbox.isSelected = fileData.selected
    }
}
