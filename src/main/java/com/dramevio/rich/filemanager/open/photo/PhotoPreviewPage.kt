/*
 * Shows one photo with a zoomable view and a list of thumbnails. initData attaches the thumbnail
 * adapter and hands the photo from the launching intent to the view model. initView starts two
 * collectors that pass each view model update to a PhotoPreviewUpdater, with mode 1 for the
 * thumbnail data and mode 0 for the current photo. finishToHome checks the zoom before it leaves
 * the page.
 */
package com.dramevio.rich.filemanager.open.photo

import android.graphics.Matrix
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.dramevio.rich.filemanager.base.BaseInnerPage

import app.ui.binding.PhotoPageBinding
import dialog.ResetZoomDialogFragment
import app.list.ItemAdapter
import app.photo.FileIconViewModel
import app.photo.PhotoMenuClickListener
import app.photo.PhotoPreviewAction
import app.photo.PhotoPreviewUpdater
import app.photo.photoState
import support.StringDecoder

class PhotoPreviewPage : BaseInnerPage<PhotoPageBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** Companion values the page's Java coroutines read (decompiled companion reads). */
        const val marker = 0
        const val placeholderId = 0
    }

    /**
     * viewModels scopes the view model to this page, so its state survives configuration changes.
     */
    val viewModel by viewModels<FileIconViewModel>()
    @JvmField
    var adapter: ItemAdapter? = null

    /** Shows each photo action list the view model holds in the action bar. */
    private suspend fun FileIconViewModel.watchThumbnailList() {
        sideData.collect(PhotoPreviewUpdater(this@PhotoPreviewPage, 1))
    }

    /** Shows the current photo (and its name) each time the view model's photo changes. */
    private suspend fun FileIconViewModel.watchCurrentIcon() {
        loadData.collect(PhotoPreviewUpdater(this@PhotoPreviewPage, 0))
    }

    override fun finishToHome() {
        val matrix = binding.photoView.attacher
        // getValues fills all nine entries, and the Matrix index constants below pick the scale
        // and skew entries out of each array.
        val startMatrix = FloatArray(9).also { matrix.startMatrix.getValues(it) }
        val curMatrix = FloatArray(9).also { matrix.currentMatrix.getValues(it) }
        // The photo counts as changed when scale or skew differ from the initial matrix
        val changed = try {
            startMatrix[Matrix.MSCALE_X] != curMatrix[Matrix.MSCALE_X] ||
                startMatrix[Matrix.MSKEW_X] != curMatrix[Matrix.MSKEW_X] ||
                startMatrix[Matrix.MSKEW_Y] != curMatrix[Matrix.MSKEW_Y] ||
                startMatrix[Matrix.MSCALE_Y] != curMatrix[Matrix.MSCALE_Y]
        } catch (e: Exception) {
            // If the comparison throws, the zoom counts as unchanged and the page closes without
            // asking.
            false
        }
        if (!changed) {
            super.finishToHome()
            return
        }
        val dialog = ResetZoomDialogFragment()
        dialog.onConfirm = PhotoPreviewAction(this, 0)
        dialog.showMyDialog(supportFragmentManager)
    }

    override fun initView() {
        // collect suspends for as long as the flow runs, so each watcher needs its own launch to
        // run alongside the other.
        lifecycleScope.launch { viewModel.watchThumbnailList() }
        lifecycleScope.launch { viewModel.watchCurrentIcon() }
    }

    override fun inflateBinding(): PhotoPageBinding {
        return PhotoPageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        adapter = ItemAdapter(binding.thumbnailList.layoutManager).also {
            binding.thumbnailList.adapter = it
        }
        viewModel.photoState.setPhoto(
            intent.getParcelableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    override fun initListeners() {
        // The safe call sets no callback unless initData has already created the adapter.
        adapter?.mySelectionCallback = PhotoPreviewAction(this, 1)
        binding.backButton.setOnClickListener(PhotoMenuClickListener(this, 0))
        binding.shareButton.setOnClickListener(PhotoMenuClickListener(this, 1))
    }
}
