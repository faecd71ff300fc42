/*
 * Keeps recycled rows in a pool capped per view type.
 */
package viewbuffer

import androidx.recyclerview.widget.RecyclerView

/** A pool of recycled row views that keeps up to [capacity] rows of each view type. */
class ViewBuffer(val capacity: Int) : RecyclerView.RecycledViewPool() {
    override fun putRecycledView(scrap: RecyclerView.ViewHolder) {
        // The cap is set before super, so this put already obeys it, even for a type seen for the
        // first time.
        setMaxRecycledViews(scrap.itemViewType, capacity)
        super.putRecycledView(scrap)
    }
}
