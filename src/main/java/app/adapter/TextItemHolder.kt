/*
 * Holds a TitleItemBinding and the ActionCallback that ItemAdapter supplies when it creates the
 * holder.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleItemBinding
import callback.ActionCallback
import app.support.StringDecoder

class TextItemHolder(
    val binding: TitleItemBinding,
    val listener: ActionCallback
) : RecyclerView.ViewHolder(binding.rootView) {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
