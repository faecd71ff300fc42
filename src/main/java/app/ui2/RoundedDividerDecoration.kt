/*
 * Outlines groups of RecyclerView rows as rounded boxes and leaves a gap below each group. A group
 * starts at a row of view type 0 and runs until the next type-0 row or the end of the list.
 * isLastItem finds that end for both getItemOffsets, which adds the gap, and onDraw, which strokes
 * the outline one piece per attached child. The first row draws rounded top corners, middle rows
 * draw only side lines and the last row draws rounded bottom corners, so the pieces join into one
 * box. The paint and path are shared across every child and every draw pass.
 */
package app.ui2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import AppContextHolder.ResourceAccess
import app.util.AppUtils
import com.dramevio.rich.filemanager.R

class RoundedDividerDecoration : RecyclerView.ItemDecoration() {
    @JvmField
    val radius = AppUtils.dpToPixels(15f)
    @JvmField
    val spacing = AppUtils.dpToPixelsInt(16f)
    @JvmField
    val paint = Paint().apply {
        color = ResourceAccess.getAppResources().getColor(R.color.bc)
        style = Paint.Style.STROKE
        strokeWidth = AppUtils.dpToPixels(1f)
    }

    @JvmField
    val strokeOffset = paint.strokeWidth / 2
    @JvmField
    val path = Path()

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(rect, view, parent, state)
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)

        // Hidden rows get no spacing even when they end a group, so they leave no gap.
        if (view.visibility == View.GONE) {
            rect.set(0, 0, 0, 0)
            return
        }

        // Only the bottom inset is ever set: the last row of each group gets the 16dp gap below it
        // and every other row gets none.
        if (isLastItem(position, adapter)) {
            rect.set(0, 0, 0, spacing)
        } else {
            rect.set(0, 0, 0, 0)
        }
    }

    // True when the item is the last one of its group (end of list or next item has view type 0).
    fun isLastItem(position: Int, adapter: RecyclerView.Adapter<*>): Boolean {
        // Short-circuiting keeps getItemViewType from being called past the end; with 5 items,
        // position 4 returns true before type 5 is asked for.
        return position == adapter.itemCount - 1 ||
                adapter.getItemViewType(position + 1) == 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        val itemCount = parent.childCount
        // Walks attached children only, so rows scrolled off screen are not drawn.
        for (i in 0 until itemCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val viewType = adapter.getItemViewType(position)

            // View type 0 opens a group: outline with rounded top corners.
            if (viewType == 0) {
                val isLast = isLastItem(position, adapter)

                when {
                    isLast -> {
                        // A type-0 row that is also last is a one-row group, drawn as a full
                        // rounded rect; its bottom edge sits half a stroke below the child, inside
                        // the gap that getItemOffsets reserved.
                        canvas.drawRoundRect(
                            child.left + strokeOffset,
                            child.top + strokeOffset,
                            child.right - strokeOffset,
                            child.bottom + strokeOffset,
                            radius,
                            radius,
                            paint
                        )
                    }
                    else -> {
                        val left = child.left + strokeOffset
                        val top = child.top + strokeOffset
                        val right = child.right - strokeOffset
                        // Bottom is not inset, so the side lines run to the child's edge and meet
                        // the next row's lines.
                        val bottom = child.bottom.toFloat()

                        path.reset()
                        path.moveTo(left, bottom)
                        path.lineTo(left, top + radius * 2)
                        // The oval is 2*radius square at the top-left; starting at 180 degrees and
                        // sweeping 90 clockwise turns from the left edge onto the top edge.
                        path.arcTo(
                            left,
                            top,
                            left + radius * 2,
                            top + radius * 2,
                            180f,
                            90f,
                            false
                        )

                        path.lineTo(right - radius * 2, top)
                        // Same oval size at the top-right, from -90 (top) sweeping to 0 (right
                        // edge).
                        path.arcTo(
                            right - radius * 2,
                            top,
                            right,
                            top + radius * 2,
                            -90f,
                            90f,
                            false
                        )

                        path.lineTo(right, bottom)

                        canvas.drawPath(path, paint)
                    }
                }
            } else if (viewType != 23) {
                // View type 23 gets no outline.
                if (isLastItem(position, adapter)) {
                    // Last item of a group: side lines with rounded bottom corners.
                    val left = child.left + strokeOffset
                    val top = child.top.toFloat()
                    val right = child.right - strokeOffset
                    val bottom = child.bottom - strokeOffset

                    path.reset()
                    path.moveTo(left, top)
                    path.lineTo(left, bottom - radius * 2)
                    // The sweep is negative, running from 180 (left) back to 90 (bottom), which
                    // gives the bottom-left corner.
                    path.arcTo(
                        left,
                        bottom - radius * 2,
                        left + radius * 2,
                        bottom,
                        180f,
                        -90f,
                        false
                    )

                    path.lineTo(right - radius * 2, bottom)
                    // From 90 (bottom) back to 0 (right) gives the bottom-right corner; the path
                    // then climbs the right side to the top.
                    path.arcTo(
                        right - radius * 2,
                        bottom - radius * 2,
                        right,
                        bottom,
                        90f,
                        -90f,
                        false
                    )

                    path.lineTo(right, top)

                    canvas.drawPath(path, paint)
                } else {
                    // Middle item: only the two side lines.
                    val top = child.top.toFloat()
                    val bottom = child.bottom.toFloat()

                    path.reset()
                    val left = child.left + strokeOffset
                    path.moveTo(left, top)
                    path.lineTo(left, bottom)
                    canvas.drawPath(path, paint)

                    path.reset()
                    val right = child.right - strokeOffset
                    path.moveTo(right, top)
                    path.lineTo(right, bottom)
                    canvas.drawPath(path, paint)
                }
            }
        }
    }
}
