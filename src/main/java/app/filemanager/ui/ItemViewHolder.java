/*
 * Keeps a caption row's binding and passes its root view to RecyclerView as the item view, so bind
 * code reaches the row's views through the holder.
 */
package app.filemanager.ui;

import app.ui.binding.CaptionRowBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.support.StringDecoder;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CaptionRowBinding binding;

    public ItemViewHolder(CaptionRowBinding captionRowBinding) {
        super(captionRowBinding.rootView);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = captionRowBinding;
    }
}
