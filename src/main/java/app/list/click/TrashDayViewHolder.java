/*
 * Only hands the header's view to RecyclerView and adds no state or behavior of its own.
 */
package app.list.click;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of a recycle-bin day header (the files deleted on one day). */
public class TrashDayViewHolder extends RecyclerView.ViewHolder {
    public TrashDayViewHolder(View itemView) {
        super(itemView);
    }
}
