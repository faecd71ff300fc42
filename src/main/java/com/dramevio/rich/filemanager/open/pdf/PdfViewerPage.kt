/*
 * Shows a PDF inside an inner page. The page inflates its own layout into a PdfViewerBinding,
 * passes a parcelable extra from the starting intent to the view model's clearCache object, and
 * collects that object's file flow in a coroutine tied to the page's lifecycle scope. The PDF view
 * reports status to a PdfViewerAdapter, and the back and share buttons get click handlers that
 * hold the page.
 */
package com.dramevio.rich.filemanager.open.pdf

import error.CoroutineLauncher
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.installer.FileOpenCoroutine
import app.support.StringDecoder
import app.ui.binding.PdfViewerBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import viewmodel.ViewModelLazy
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BaseInnerPage
import com.dramevio.rich.filemanager.custom.CardView
import com.rajat.pdfviewer.PdfRendererView
import filemanager.pdf.viewer.PdfViewerAdapter
import kotlinx.coroutines.launch
import pdfpage.ActionHandler
import pdfpage.CacheRecord
import pdfpage.ClearCacheContinuation

class PdfViewerPage : BaseInnerPage<PdfViewerBinding>() {
    @JvmField
    val viewModelLazy : ViewModelLazy<CacheRecord> = run {
            val storeHandler = ActionHandler(this,0)
            val storeAction = ActionHandler(this,1)
            val storeView = ActionHandler(this,2)
            ViewModelLazy(CacheRecord::class, storeAction, storeHandler, storeView)
        }

    override fun initView() {
        // Runs the selector-20 task in lifecycleScope, so the collection in showFile is cancelled
        // when the page's lifecycle is destroyed.
        CoroutineLauncher.launch(lifecycleScope, null, null, FileOpenCoroutine(this, null, 20), 3)
    }

    override fun inflateBinding(): PdfViewerBinding {
        // Inflated with no parent and not attached, so the root comes back as is; it must be a
        // ConstraintLayout or the cast at the end throws.
        val view = layoutInflater.inflate(R.layout.ew, null, false)
        // Every required child must be present; otherwise the id of the first missing one is reported.
        var id = R.id.j_
        val firstIcon = ViewFinder.findChildViewById(view, R.id.j_) as AppCompatImageView?
        if (firstIcon != null) {
            id = R.id.jm
            val secondIcon = ViewFinder.findChildViewById(view, R.id.jm) as AppCompatImageView?
            if (secondIcon != null) {
                id = R.id.kt
                // The card is only checked for presence; the binding does not keep it.
                if ((ViewFinder.findChildViewById(view, R.id.kt) as CardView?) != null) {
                    id = R.id.p3
                    val pdfView = ViewFinder.findChildViewById(view, R.id.p3) as PdfRendererView?
                    if (pdfView != null) {
                        id = R.id.pj
                        val progressBar = ViewFinder.findChildViewById(view, R.id.pj) as ProgressBar?
                        if (progressBar != null) {
                            id = R.id.v7
                            val titleView = ViewFinder.findChildViewById(view, R.id.v7) as AppCompatTextView?
                            if (titleView != null) {
                                return PdfViewerBinding(view as ConstraintLayout,
                                    firstIcon, secondIcon, pdfView, progressBar, titleView)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first missing child, which
        // ends the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initData() {
        // The binding must already be inflated before this runs. getParcelableExtra returns null
        // when the extra is missing, and that null reaches accept unchanged.
        viewModelLazy.value.clearCache.accept(intent.getParcelableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        binding.pdfView.run {
            statusListener = PdfViewerAdapter(9,this@PdfViewerPage)
            isZoomEnabled = true
        }
    }

    override fun initListeners() {
        binding.label.setOnClickListener(ClearCacheContinuation(this,0))
        binding.receiver.setOnClickListener(ClearCacheContinuation(this,1))
    }

    /** FileOpenCoroutine case 20: titles the page and loads the PDF of each file the view model gets. */
    suspend fun showFile(): Any? {
        // Each emitted value goes to a CoroutineBranchTask with selector 6 holding the page; the
        // collection lasts as long as the calling coroutine.
        viewModelLazy.value.clearCache.file.collect(app.coroutine.obf.CoroutineBranchTask(6, this))
    }

    companion object{
        const val PAGE_NONE = 0
    }
}

// The two top-bar buttons under the names the listeners are set by
private val PdfViewerBinding.label get() = backButton
private val PdfViewerBinding.receiver get() = shareButton

/** Pinch zoom: always on in the PDF view of this library version, so there is nothing to switch. */
private var PdfRendererView.isZoomEnabled: Boolean
    get() = true
    set(@Suppress("UNUSED_PARAMETER") value) {}

