/*
 * Holds the views of one PDF page and the state of its load: the bound position, a loaded flag and
 * a main-looper handler. adjustImage sets the image view's height to follow the bitmap's aspect
 * ratio once the bitmap is in place.
 */
package app.carousel

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** View holder of one PDF page: the page image and its loading indicator. */
open class PageViewHolder(@JvmField val binding: Binding) : RecyclerView.ViewHolder(binding.root) {

    /** The page's views. */
    class Binding(@JvmField val root: View, @JvmField val image: ImageView, @JvmField val loading: Loading)

    /** The loading indicator shown until the page bitmap is in. */
    class Loading(@JvmField val progressBar: View)

    /** The page position this holder shows now (-1 when unbound). */
    @JvmField
    var boundPosition = -1

    /** Whether the page bitmap has been set. */
    @JvmField
    var isLoaded = false

    /** Main-thread handler for load retries. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    companion object {
        /** Sizes the image to the page's aspect ratio at the image's width. */
        @JvmStatic
        fun adjustImage(holder: PageViewHolder, image: ImageView) {
            // Returns without change unless the image shows a BitmapDrawable.
            val bitmap = (image.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap ?: return
            // Before the image is laid out its width is 0, so the item view's width is used
            // instead.
            val width = image.width.takeIf { it > 0 } ?: holder.itemView.width
            if (width <= 0 || bitmap.width <= 0) return
            val params = image.layoutParams ?: return
            // Multiplying as Long keeps large sizes from overflowing Int. Example: width 1080 with
            // a 600 by 800 bitmap gives 1080 × 800 / 600 = 1440, and the division truncates.
            params.height = (width.toLong() * bitmap.height / bitmap.width).toInt()
            // Assigning the params back requests a new layout; changing the height field alone
            // would not.
            image.layoutParams = params
        }
    }
}

/** Gives the bitmap of a PDF page. */
interface PageBitmapSource {
    fun pageBitmap(position: Int): Bitmap?
}
