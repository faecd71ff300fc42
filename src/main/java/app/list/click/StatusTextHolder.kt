/*
 * Footer row holder whose title shows one of two string resources chosen by the FileRow's
 * selection flag.
 */
package app.list.click

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dramevio.rich.filemanager.R
import ThemeWrapper.FooterBinding
import rows.FileRow

class StatusTextHolder(val binding: FooterBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    /**
     * The string is resolved from the root layout's context on each bind.
     */
    fun bind(row: FileRow) {
        (binding.titleText as AppCompatTextView).text = (binding.root as ConstraintLayout).context.getString(
            if (row.isSelected)
                R.string.dh
            else
                R.string.p8
        )
    }
}
