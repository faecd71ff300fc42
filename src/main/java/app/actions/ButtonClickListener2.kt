/*
 * Handles a click in one of two modes set at construction. Mode 0 just closes the selection. Any
 * other mode stores the first checkbox as 1 or 0, opens a page with the selected-item count, and
 * then closes.
 */
package app.actions

import android.view.View
import app.ui.binding.CheckableRowBinding
import com.dramevio.rich.filemanager.R
import app.continuation.ImageLoadTask

class ButtonClickListener2(@JvmField val fragment: ItemSelectFragment, @JvmField val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.confirmSelection()
            }
            else -> {
                // Any nonzero mode needs the fragment's binding to be a CheckableRowBinding. Any
                // other type makes this cast throw a ClassCastException.
                val binding = fragment.binding as CheckableRowBinding
                val checked = binding.firstCheckBox.isChecked
                fragment.settingsStore.setValue(if (checked) 1 else 0, ItemSelectFragment.typeTokens[0])
                val count = fragment.selectedItems?.size ?: 0
                val label = fragment.getString(R.string.my)
                fragment.openPage(count, label, null, ImageLoadTask(fragment, null, 6))
                fragment.confirmSelection()
            }
        }
    }
}
