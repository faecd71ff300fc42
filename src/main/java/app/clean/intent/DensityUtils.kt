package app.clean.intent

import android.content.res.Resources
import kotlin.math.roundToInt

object DensityUtils {
    /** dp to pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
