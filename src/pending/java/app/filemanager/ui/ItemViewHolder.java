package app.filemanager.ui;

import app.ui.binding.CaptionRowBinding;

import androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2;

import app.support.StringDecoder;

public final class ItemViewHolder extends QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 {
    public final CaptionRowBinding binding;

    public ItemViewHolder(CaptionRowBinding captionRowBinding) {
        super(captionRowBinding.container);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = captionRowBinding;
    }
}
