package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleItemBinding
import callbacks.ActionCallback
import app.support.StringDecoder

class TextItemHolder(
    val binding: TitleItemBinding,
    val listener: ActionCallback
) : RecyclerView.ViewHolder(binding.rootLayout) {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
