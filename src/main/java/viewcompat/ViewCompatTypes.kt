/*
 * Declares the insets alias, an insets listener, a fling contract, and a holder whose insets
 * controller is looked up on every access.
 */
package viewcompat

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** androidx WindowInsetsCompat under the name the decompiled listeners use. */
typealias InsetsCompat = WindowInsetsCompat

/** Gets a view's insets. */
interface InsetsListener {
    fun onApplyInsets(view: View, insets: InsetsCompat): InsetsCompat
}

/** Something that can be flung (a scrolling view). */
interface FlingTarget {
    fun startFling(f: Float): Boolean
    fun getScaledScrollFactor(): Float
    fun stopFling()
}

/** The API 30+ insets controller of [view]; [kind] tells which controller. */
class ModernInsetsController(@JvmField val kind: Int, view: View?) {
    /**
     * Mutable, so controller always follows the view set now, and a null view gives a null
     * controller.
     */
    @JvmField
    var view: View? = view

    /** The platform controller of the view's window (null when detached). */
    val controller get() = view?.windowInsetsController
}
