/*
 * Binds one row per string in items, inflating each row with owner's Context and marking the row
 * at selectedIndex as selected with a visible check mark. Each row gets a click listener built
 * from its position and this adapter.
 */
package app.ui.text;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dramevio.rich.filemanager.R;

/**
 * RecyclerView adapter showing a list of labels with a selection indicator.
 */
public final class ItemAdapter extends RecyclerView.Adapter {

    public final DialogPresenter owner;
    public final String[] items;
    public final float[] weights;
    /**
     * Defaults to 0, so the first row shows as selected until it is changed.
     */
    public int selectedIndex;

    public ItemAdapter(DialogPresenter owner, String[] items, float[] weights) {
        this.owner = owner;
        this.items = items;
        this.weights = weights;
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(owner.getContext()).inflate(R.layout.bn, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        View checkMark = itemHolder.checkMark;
        View rootView = itemHolder.rootView;

        if (position < this.items.length) {
            itemHolder.label.setText(this.items[position]);
        }

        // Both branches set selection and check mark visibility because row holders are reused;
        // INVISIBLE still keeps the check mark's layout space.
        if (position == this.selectedIndex) {
            rootView.setSelected(true);
            checkMark.setVisibility(View.VISIBLE);
        } else {
            rootView.setSelected(false);
            checkMark.setVisibility(View.INVISIBLE);
        }

        rootView.setOnClickListener(new FileBrowserFragment(position, 0, this));
    }
}
