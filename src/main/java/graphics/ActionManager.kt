/*
 * Builds androidx Insets from the four edges, in left, top, right, bottom order.
 */
package graphics

import androidx.core.graphics.Insets

object ActionManager {
    @JvmStatic
    fun of(left: Int, top: Int, right: Int, bottom: Int): Insets = Insets.of(left, top, right, bottom)
}
