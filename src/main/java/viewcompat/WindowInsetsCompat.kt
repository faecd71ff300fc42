/*
 * Wraps platform WindowInsets so listeners read system-window insets as ints, and builds copies
 * with new system-window insets. An InsetsImpl holds the Insets given to setInsets. Its
 * toWindowInsetsCompat uses WindowInsets.Builder on API 29 and up, or replaceSystemWindowInsets
 * below that. It returns the source unchanged when the source wraps null or no insets were set.
 */
package viewcompat

import android.os.Build
import android.view.View
import android.view.WindowInsets
import java.util.WeakHashMap

// A small stand-in for AndroidX's ViewCompat/WindowInsetsCompat insets handling (the decompiled AppCompat
// inset listener in app/insets/ClearCacheContinuation is written against it), over android.view.WindowInsets.

/** Window insets; the get* values are the system-window insets. */
class WindowInsetsCompat(private val insets: WindowInsets?) {
    /**
     * Each getter reads 0 when the wrapped insets are null.
     */
    @Suppress("DEPRECATION")
    fun getLeft(): Int = insets?.systemWindowInsetLeft ?: 0

    @Suppress("DEPRECATION")
    fun getTop(): Int = insets?.systemWindowInsetTop ?: 0

    @Suppress("DEPRECATION")
    fun getRight(): Int = insets?.systemWindowInsetRight ?: 0

    @Suppress("DEPRECATION")
    fun getBottom(): Int = insets?.systemWindowInsetBottom ?: 0

    fun toWindowInsets(): WindowInsets? = insets

    companion object {
        /**
         * The view argument is not read, so the result depends on the insets alone.
         */
        @JvmStatic
        fun toWindowInsetsCompat(view: View, insets: WindowInsets): WindowInsetsCompat = WindowInsetsCompat(insets)
    }
}

/** Listener of a view's insets. */
interface MenuCallback {
    fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat
}

object ViewCompat {
    /**
     * Null when the view has no root insets, such as before it is attached.
     */
    @JvmStatic
    fun getRootWindowInsets(view: View): WindowInsetsCompat? = view.rootWindowInsets?.let { WindowInsetsCompat(it) }
}

object ViewApi {
    @JvmStatic
    fun dispatchApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets = view.dispatchApplyWindowInsets(insets)
}

/** ViewCompat's per-view property cache. */
object ActionScope {
    /**
     * The keys are weak, so an entry disappears once its view is otherwise unreachable; viewMap
     * below is this same map object.
     */
    @JvmField
    val cache = WeakHashMap<View, Any?>()

    /** [cache] under the name LifecycleBinder reads it by. */
    @JvmField
    val viewMap = cache
}

/** Builds insets equal to [source] with other system-window insets. */
abstract class InsetsImpl(protected val source: WindowInsetsCompat) {
    protected var systemWindow: androidx.core.graphics.Insets? = null

    fun setInsets(insets: androidx.core.graphics.Insets) {
        systemWindow = insets
    }

    abstract fun toWindowInsetsCompat(): WindowInsetsCompat
}

/** API 29 and up: WindowInsets.Builder. */
open class InsetsImpl29(source: WindowInsetsCompat) : InsetsImpl(source) {
    @Suppress("DEPRECATION")
    override fun toWindowInsetsCompat(): WindowInsetsCompat {
        val platform = source.toWindowInsets() ?: return source
        val insets = systemWindow ?: return source
        // WindowInsets.Builder needs API 29, so older devices take the replaceSystemWindowInsets
        // path with the same insets.
        if (Build.VERSION.SDK_INT < 29) return InsetsImplBase(source).also { it.setInsets(insets) }.toWindowInsetsCompat()
        return WindowInsetsCompat(WindowInsets.Builder(platform).setSystemWindowInsets(insets.toPlatformInsets()).build())
    }
}

open class InsetsImpl30(source: WindowInsetsCompat) : InsetsImpl29(source)

open class InsetsImpl34(source: WindowInsetsCompat) : InsetsImpl30(source)

/** Before API 29: WindowInsets.replaceSystemWindowInsets. */
open class InsetsImplBase(source: WindowInsetsCompat) : InsetsImpl(source) {
    @Suppress("DEPRECATION")
    override fun toWindowInsetsCompat(): WindowInsetsCompat {
        val platform = source.toWindowInsets() ?: return source
        val insets = systemWindow ?: return source
        // For example, insets (0, 24, 0, 48) give a copy whose getLeft, getTop, getRight and
        // getBottom return 0, 24, 0 and 48.
        return WindowInsetsCompat(platform.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom))
    }
}
