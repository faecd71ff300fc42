/*
 * Adds gaps between RecyclerView items according to mode: mode 0 treats items as a two-column
 * grid, mode 1 puts a gap below every item but the last, and other modes put a gap below an item
 * only when neither it nor the next item has view type 0. The gap is fixed at construction.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.util.AppUtils

class SpacingItemDecoration(val mode: Int) : RecyclerView.ItemDecoration() {
    val spacing: Int = when (mode) {
        1, 2 -> AppUtils.dpToPixelsInt(2f)
        else -> AppUtils.dpToPixelsInt(15f)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (mode) {
            0 -> {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildLayoutPosition(view)
                // For example, position 5 gives col 1 and row 2; with 30px spacing that item gets
                // left 15 and right 30, so two neighbours' halves sum to the full outer gap.
                val col = position % 2
                val row = position / 2

                // Only the first row gets top spacing, since every row's bottom offset separates
                // it from the next.
                val top = if (row == 0) spacing else 0
                val left: Int
                val right: Int

                if (col == 0) {
                    left = spacing
                    right = spacing / 2
                } else {
                    left = spacing / 2
                    right = spacing
                }

                outRect.set(left, top, right, spacing)
            }

            1 -> {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
                    outRect.set(0, 0, 0, spacing)
                } else {
                    outRect.set(0, 0, 0, 0)
                }

            }

            else -> {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                // Without an adapter the offsets are left untouched
                val viewType = parent.adapter?.getItemViewType(position) ?: return
                val nextViewType = parent.adapter?.getItemViewType(position + 1) ?: return
                // View type 0 items get no gap and take none from the item above them.
                if (viewType == 0 || nextViewType == 0) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(0, 0, 0, spacing)
                }
            }
        }
    }
}
