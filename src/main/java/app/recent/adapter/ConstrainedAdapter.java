/*
 * Holds one recent-file row for a RecyclerView, keeping its binding and a fixed enabled flag
 * beside the row's root view.
 */
package app.recent.adapter;

import app.databinding.RecentFileRowBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.support.StringDecoder;

public final class ConstrainedAdapter extends RecyclerView.ViewHolder {

    public final RecentFileRowBinding binding;
    public final boolean enabled;

    public ConstrainedAdapter(RecentFileRowBinding binding, boolean enabled) {
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        super((ConstraintLayout) binding.rootLayout);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
        this.enabled = enabled;
    }
}
