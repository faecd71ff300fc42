/*
 * Spaces RecyclerView items according to an integer mode fixed at construction. getItemOffsets
 * gives modes 0, 2 and 3 a bottom-only gap and leaves other modes at the default offsets, while
 * onDraw acts only in mode 1. The second constructor always selects mode 1 and calls
 * ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2.fP1SCRtQHroQm3EhG1WUFsC68 twice with null.
 */
package ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.decoration.WkIQMEISz954HwKxhk26G_2
import ui.decoration.ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2
import ui.decoration.iymN970Cfu7TRv7Ql4yTxtEYtLD3fK58fkUU_2
import app.util.AppUtils

class GridSpacingDecoration : RecyclerView.ItemDecoration {
    /**
     * Values outside 0 to 3 get default offsets and no drawing.
     */
    @JvmField
    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(type: WkIQMEISz954HwKxhk26G_2) {
        mode = MODE_CATEGORY_ITEM
        ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2.fP1SCRtQHroQm3EhG1WUFsC68(null)
        ak0NxPM0iUevSKrzQiEVc1pJGSiAei_2.fP1SCRtQHroQm3EhG1WUFsC68(null)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (mode) {
            MODE_EXPANDED_BOTTOM_BAR -> {
                // set overwrites all four sides after super, so only a bottom gap remains: 16dp
                // here and 7.5dp in mode 2.
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(0, 0, 0, AppUtils.dpToPixelsInt(16F))
            }

            MODE_FAB_BOTH -> {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(0, 0, 0, AppUtils.dpToPixelsInt(7.5F))
            }

            // Unlike modes 0 and 2, this mode skips super, and a GONE view gets no gap, so hidden
            // items leave no empty space.
            MODE_NAV_BAR -> if (view.visibility == View.GONE) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(0, 0, 0, AppUtils.dpToPixelsInt(16F))
            }

            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }

    /**
     * This is the two-argument onDraw overload, the one without RecyclerView.State.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView) {
        when (mode) {
            MODE_CATEGORY_ITEM -> {
                if (parent.adapter is iymN970Cfu7TRv7Ql4yTxtEYtLD3fK58fkUU_2 && parent.layoutManager is GridLayoutManager) {
                    val adapter = parent.adapter as iymN970Cfu7TRv7Ql4yTxtEYtLD3fK58fkUU_2?
                    val layoutManager = parent.layoutManager as GridLayoutManager?
                    throw NullPointerException()
                }
            }

            else -> {}
        }
    }

    companion object {
        private const val MODE_FAB_BOTH = 2
        private const val MODE_NAV_BAR = 3
        private const val MODE_CATEGORY_ITEM = 1
        private const val MODE_EXPANDED_BOTTOM_BAR = 0
    }
}
