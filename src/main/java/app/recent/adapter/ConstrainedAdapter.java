package app.recent.adapter;

import app.databinding.RecentFileRowBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2;

import app.support.StringDecoder;

public final class ConstrainedAdapter extends QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 {

    public final RecentFileRowBinding binding;
    public final boolean enabled;

    public ConstrainedAdapter(RecentFileRowBinding binding, boolean enabled) {
        super((ConstraintLayout) binding.rootLayout);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
        this.enabled = enabled;
    }
}
