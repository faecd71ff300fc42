/*
 * Looks up the hidden View method by reflection once, caches it in FitSystemWindowsReflection,
 * then invokes it on every call.
 */
package widget

import android.graphics.Rect
import android.view.View

object WindowCompat {
    /** Calls the view's hidden computeFitSystemWindows(inoutInsets, outLocalInsets); nothing when it cannot be reached. */
    @JvmStatic
    fun computeFitSystemWindows(view: View, inoutInsets: Rect, outLocalInsets: Rect) {
        if (!FitSystemWindowsReflection.checked) {
            // checked is set before the attempt, so a failed lookup is never retried and method
            // stays null.
            FitSystemWindowsReflection.checked = true
            try {
                FitSystemWindowsReflection.method = View::class.java.getDeclaredMethod(
                    "computeFitSystemWindows", Rect::class.java, Rect::class.java
                ).also { it.isAccessible = true }
            } catch (ignored: Exception) {
            }
        }
        try {
            // A null method makes this a no-op, and any exception from the invocation is
            // swallowed.
            FitSystemWindowsReflection.method?.invoke(view, inoutInsets, outLocalInsets)
        } catch (ignored: Exception) {
        }
    }
}
