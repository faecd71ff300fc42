/*
 * Binds a Header row into the shared ItemSelectorBinding layout. The subtitle shows the formatted
 * size, and the left and right icons show the expanded and selected flags through isSelected. The
 * title's visibility depends on the item type and its permission flag.
 */
package AlveLor

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.tree.Header
import app.support.StringDecoder
import app.ui.binding.ItemSelectorBinding
import app.util.AppUtils

class EntryViewHolder(val holder: ItemSelectorBinding) : RecyclerView.ViewHolder(holder.contentLayout as LinearLayout) {

    init {
        // the decoded value is not used
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun bindItem(item: Header) {
        val descText: TextView = holder.subtitleText as AppCompatTextView
        val binText: View = holder.titleText as AppCompatTextView

        descText.text = AppUtils.formatFileSize(item.size)

        // The cast result is discarded; it only throws ClassCastException if leftIcon is another
        // view class.
        holder.leftIcon as AppCompatImageView
        holder.leftIcon.isSelected = item.expanded

        holder.rightIcon as AppCompatImageView
        holder.rightIcon.isSelected = item.selected

        // Type 0 shows the title only when hasPermission is false; hasPermission true gives GONE.
        if (item.type == 0) {
            binText.apply {
                visibility = if (item.hasPermission) View.GONE else View.VISIBLE
            }
        } else {
            // Every other type hides the title and clears its listener, so a reused view keeps no
            // old click handler.
            binText.apply {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }
}
