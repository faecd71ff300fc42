/*
 * Makes an activity's window draw edge to edge: content extends behind the status and navigation
 * bars, and both bars are made transparent.
 */
package pagesupport

import android.app.Activity
import android.graphics.Color
import android.os.Build
import androidx.core.view.WindowCompat

/**
 * Draws a page edge to edge, as androidx.activity's EdgeToEdge.enable(activity) does (that
 * version is not on the class path): the content goes under transparent system bars; each page
 * pads its own views from the window insets.
 */
object ClearPagesLambda {
    /** [style] is the bar style, null for the default; [mask] marks defaulted arguments. */
    @JvmStatic
    fun clearPages(activity: Activity, style: Any?, mask: Int) {
        val window = activity.window
        // Passing false stops the decor view from fitting content inside the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // The contrast-enforcement flags exist from API 29. Turning them off stops the system
        // drawing a scrim behind the transparent bars.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
    }
}
