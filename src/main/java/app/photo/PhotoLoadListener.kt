/*
 * Handles the outcome of a Glide image load for a photo preview page: a failure shows a toast and
 * closes the page, and a success hides its progress bar.
 */
package app.photo

import android.graphics.drawable.Drawable
import android.view.View
import app.ui.binding.PhotoPageBinding
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.storage.ToastHelper

class PhotoLoadListener(val photoPage: PhotoPreviewPage) : RequestListener<Drawable>
{
    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean
    {
        ToastHelper.showMessage(exception?.message ?: "")
        photoPage.finish()
        // True tells Glide the failure is handled, so the target's own failure callback is
        // skipped.
        return true
    }

    override fun onResourceReady(result: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean
    {
        val drawable = result as Drawable?
        // Hide the progress indicator once the image is shown
        val binding = photoPage.binding as PhotoPageBinding
        binding.progressBar.visibility = View.GONE
        // False lets Glide still hand the drawable to the target for display.
        return false
    }
}
