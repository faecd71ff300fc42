/*
 * Click handler for a photo preview page whose constructor index picks the action: 0 goes back,
 * and any other value opens a dialog built from the current page's file data.
 */
package app.photo

import android.view.View
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage
import app.file.extra.PreviewMoreExtra
import app.files.FileData
import app.sort.ui.ModeSelectFragment
import app.util.dispatch.IntervalTimer

class PhotoMenuClickListener(val photoPage: PhotoPreviewPage, val index: Int) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        when (index)
        {
            0 ->
            {
                PhotoPreviewPage.modeValue
                photoPage.handleBack()
            }
            else ->
            {
                PhotoPreviewPage.modeValue
                // The cast throws ClassCastException when the value is not a FileData.
                ModeSelectFragment.locator.createDialog(PreviewMoreExtra(photoPage.viewModel.pageIndexLive.index.fileSize as FileData, 2, 1), IntervalTimer(7)).showFragment(photoPage.contextHolder)
            }
        }
    }
}
