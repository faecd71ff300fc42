/*
 * Holds one toggle row for a RecyclerView. The binding's root view becomes the holder's item view,
 * and the binding is kept so the row's views can be reached without new lookups.
 */
package s2O7XE1Vz177AW7doQKnp2s0pq1juuSrPL5WAOL6qg2;

import app.ui.binding.ToggleRowBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.support.StringDecoder;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ToggleRowBinding binding;

    public ItemViewHolder(ToggleRowBinding binding) {
        super(binding.rootView);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
