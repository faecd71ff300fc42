package app.photo

import android.graphics.drawable.Drawable
import android.view.View
import app.ui.binding.PhotoPageBinding
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage
import listener.LoadCallback
import load.LoadException
import state.AppState
import app.storage.ToastHelper

class PhotoLoadListener(val photoPage: PhotoPreviewPage) : LoadCallback
{
    override fun onLoadFailed(exception: LoadException?, state: AppState): Boolean
    {
        ToastHelper.showMessage(exception?.message ?: "")
        photoPage.finish()
        return true
    }

    override fun onLoadComplete(result: Any?, code: Int, payload: Any)
    {
        val drawable = result as Drawable?
        // Hide the progress indicator once the image is shown
        val binding = photoPage.binding as PhotoPageBinding
        binding.progressBar.visibility = View.GONE
    }
}
