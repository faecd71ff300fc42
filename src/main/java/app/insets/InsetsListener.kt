package app.insets

import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener

/** A view's window insets; [impl] reads the insets of a set of types (androidx WindowInsetsCompat.Type bits). */
class WindowInsetsCompat(private val platform: WindowInsets?) {
    @JvmField
    val impl = Impl()

    inner class Impl {
        fun getInsets(typeMask: Int): Insets {
            val insets = platform ?: return Insets.NONE
            // Only the type bits androidx knows (up to displayCutout) are read.
            return androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(typeMask and 0x1FF)
        }
    }

    fun toWindowInsets(): WindowInsets? = platform

    companion object {
        /** Insets fully consumed: nothing left for the children. */
        @JvmField
        val CONSUMED = WindowInsetsCompat(null)
    }
}

/** Applies window insets to a view. */
interface ClearPagesLambda {
    fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat

    /** This listener for ViewCompat.setOnApplyWindowInsetsListener. */
    fun asListener(): OnApplyWindowInsetsListener = OnApplyWindowInsetsListener { view, insets ->
        val result = onApplyWindowInsets(view, WindowInsetsCompat(insets.toWindowInsets()))
        if (result === WindowInsetsCompat.CONSUMED) androidx.core.view.WindowInsetsCompat.CONSUMED
        else result.toWindowInsets()?.let { androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(it) } ?: insets
    }
}
