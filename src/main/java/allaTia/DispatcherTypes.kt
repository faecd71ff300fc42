/*
 * Lists the file kinds of the animation cache, holds per-instance state for a kind and target, and
 * gives this module reflective access to private members of CoordinatorLayout and
 * NestedScrollView. A cache write goes through writeTempCacheFile, then cacheDir, then
 * cacheFileName, so the stream lands in a temporary file named from the URL. Each reflective
 * accessor looks its member up by name and makes it accessible on every call. A member the class
 * lacks throws NoSuchFieldException or NoSuchMethodException.
 */
package allaTia

import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import java.io.File
import java.io.InputStream

/** Kinds of cached animation files (Lottie's network cache), with their file extension. */
enum class FileExtension(@JvmField val extension: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    /**
     * Example: ZIP gives ".temp.zip" and JSON gives ".temp.json".
     */
    fun tempExtension(): String = ".temp$extension"
}

/**
 * State holders in one class ([kind], [target]): a map of values ([data]), a view's insets controller
 * before API 30 (kind 14, target the view) and the animation network cache (target the cache directory).
 */
class StateHolder(@JvmField val kind: Int, @JvmField val target: Any?) {
    /**
     * Created per holder; keys and values may be null.
     */
    @JvmField
    val data = HashMap<Any?, Any?>()

    /** The cache directory (created when missing). */
    fun cacheDir(): File = (target as File).also { if (!it.isDirectory) it.mkdirs() }

    /** Writes [stream] to the temporary cache file of [url]; returns the file. */
    fun writeTempCacheFile(url: String?, stream: InputStream, extension: FileExtension): File {
        // cacheDir casts target to File, so a holder whose target is not a File throws
        // ClassCastException. It creates the directory first if it is missing.
        val file = File(cacheDir(), cacheFileName(url, extension, true))
        // use closes the output even on failure. The input stream stays open for the caller after
        // copyTo has read it to its end.
        file.outputStream().use { out -> stream.copyTo(out) }
        return file
    }

    companion object {
        /** The cache file name of [url]: its letters and digits, then the extension (temporary or final). */
        @JvmStatic
        fun cacheFileName(url: String?, extension: FileExtension, temp: Boolean): String =
            "lottie_cache_" + url.orEmpty().replace(Regex("\\W+"), "") + if (temp) extension.tempExtension() else extension.extension
    }
}

// CoordinatorLayout's and NestedScrollView's private members under the decompiled names Dispatcher uses.

private fun Any.privateField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** The insets last applied to the layout. */
internal var CoordinatorLayout.iQNI4VgoOOcQzMUJw3MJ: Any?
    get() = privateField(CoordinatorLayout::class.java, "mLastInsets").get(this)
    set(value) = privateField(CoordinatorLayout::class.java, "mLastInsets").set(this, value)

/** Whether the layout draws the status bar background. */
internal var CoordinatorLayout.v2VzbDmGAeUfP5xjmp8GDNMsrbSA5g4BisvGYpjJndSsL8HJ: Boolean
    get() = privateField(CoordinatorLayout::class.java, "mDrawStatusBarBackground").getBoolean(this)
    set(value) = privateField(CoordinatorLayout::class.java, "mDrawStatusBarBackground").setBoolean(this, value)

/** Flings the scroll view with [velocityY]. */
internal fun NestedScrollView.HvZkNVmi3eag7gs7(velocityY: Int) = fling(velocityY)

/** The scroll view's scroller. */
internal val NestedScrollView.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW: OverScroller
    get() = privateField(NestedScrollView::class.java, "mScroller").get(this) as OverScroller

/** The scroll view's vertical scroll factor. */
internal val NestedScrollView.verticalScrollFactorCompat: Float
    get() = NestedScrollView::class.java.getDeclaredMethod("getVerticalScrollFactorCompat")
        .apply { isAccessible = true }.invoke(this) as Float


/** The insets' implementation (the insets themselves: isConsumed()). */
internal val WindowInsetsCompat.impl: WindowInsetsCompat get() = this

/** The top system-window inset. */
internal fun WindowInsetsCompat.topInset(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).top
