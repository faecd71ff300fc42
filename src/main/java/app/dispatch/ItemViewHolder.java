/*
 * A plain RecyclerView holder for one item view, with a constant view type of zero.
 */
package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public ItemViewHolder(View view) {
        super(view);
    }
}
