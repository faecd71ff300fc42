package s2O7XE1Vz177AW7doQKnp2s0pq1juuSrPL5WAOL6qg2;

import app.ui.binding.ToggleRowBinding;

import androidx.recyclerview.widget.QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2;

import app.support.StringDecoder;

public final class ItemViewHolder extends QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 {

    public final ToggleRowBinding binding;

    public ItemViewHolder(ToggleRowBinding binding) {
        super(binding.rootView);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
