/*
 * Draws a fixed-height divider under RecyclerView items. getItemOffsets reserves that height below
 * every item except the adapter's last one, and onDraw paints a filled rectangle into that gap
 * under the visible children.
 */
package app.ui.decoration

import AppContextHolder.ResourceAccess
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dramevio.rich.filemanager.R
import app.util.AppUtils

/**
 * 列表分割线
 */
class DividerDecoration : RecyclerView.ItemDecoration() {

    /**
     * The offset truncates this with toInt, while onDraw adds it to the bottom without converting
     * it.
     */
    val dividerHeight = AppUtils.dpToPixels(2f)
    val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ResourceAccess.getAppResources().getColor(R.color.bd)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With no adapter attached, no divider space is reserved.
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // 最后一个item不留分割线空间
        if (position < adapter.itemCount - 1) {
            outRect.set(0, 0, 0, dividerHeight.toInt())
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    // 在每个item底部绘制分割线
    override fun onDraw(
        c: Canvas, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            // 最后一个item不绘制
            if (index < parent.childCount - 1) {
                val left = view.left.toFloat()
                val top = view.bottom.toFloat()
                val right = view.right.toFloat()
                val bottom = view.bottom + dividerHeight
                c.drawRect(left, top, right, bottom, dividerPaint)
            }
        }
    }

}
