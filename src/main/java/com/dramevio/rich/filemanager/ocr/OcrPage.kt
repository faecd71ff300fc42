/*
 * Shows a picture named by a Uri passed in the starting intent, together with the text recognised
 * from it, in a bottom sheet that the title toggles between collapsed and expanded. initData
 * stores the intent's extra in the view model's pageState, which both the title and the image
 * read. The image is decoded on the IO dispatcher from that Uri. The image flow reads
 * pageState.value only when the image property is accessed, so the extra has to be stored before
 * initView starts its collectors. Tapping the picture toggles its zoom between minimum and maximum
 * scale.
 */
package com.dramevio.rich.filemanager.ocr

import support.StringDecoder
import databinding.OcrPageBinding
import app.ocr.ui.PageViewModel
import app.ocr.ui.LoadPageCoroutine
import app.ocr.ui.OcrPageClickListener
import error.CoroutineLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.view.View as BottomSheetDragHandleView // Material 1.4 has no drag-handle view: a plain view with a handle background
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import com.dramevio.rich.filemanager.custom.CardView
import com.dramevio.rich.filemanager.open.photo.view.PhotoView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import app.clean.intent.oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2
import androidx.viewbinding.ViewBinding
import android.widget.ProgressBar

/**
 * Page whose views come from createBinding and whose state lives in a PageViewModel obtained
 * through viewModels().
 */
class OcrPage : BasePage<OcrPageBinding>() {

    val viewModel: PageViewModel by viewModels()

    companion object {
        /** The bottom sheet's state when the page opens: expanded. */
        const val initialSheetState = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun initData() {
        // Any parcelable extra is stored as it stands; the title and image use it only when it is
        // an android.net.Uri, and otherwise both come out null.
        viewModel.pageState.value = intent.getParcelableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // BottomSheetBehavior.from throws IllegalArgumentException unless binding.scroll is a
        // direct child of a CoordinatorLayout whose layout params carry a BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(binding.scroll)
        behavior.cQoFxAVe33Q(3)
    }

    // Binds the inflated layout, failing with the name of the first missing view.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.ev, null, false)
        // missingId always holds the id about to be checked, so when a lookup gives null the
        // nested checks fall through with the id of that first missing view.
        var missingId = R.id.fs
        // Views fs, kt and v7 are only checked for presence and are not passed to OcrPageBinding;
        // v7 is found again later with findViewById.
        if ((oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view, R.id.fs) as BottomSheetDragHandleView?) != null) {
            missingId = R.id.j_
            val imageView = oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view, R.id.j_) as AppCompatImageView?
            if (imageView != null) {
                missingId = R.id.kt
                if ((oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view, R.id.kt) as CardView?) != null) {
                    missingId = R.id.p7
                    val photoView = oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view, R.id.p7) as PhotoView?
                    if (photoView != null) {
                        missingId = R.id.pj
                        val progressBar = oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view, R.id.pj) as ProgressBar?
                        if (progressBar != null) {
                            missingId = R.id.qv
                            val scrollView = oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view, R.id.qv) as NestedScrollView?
                            if (scrollView != null) {
                                missingId = R.id.u_
                                val titleView = oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view, R.id.u_) as AppCompatTextView?
                                if (titleView != null) {
                                    missingId = R.id.uw
                                    val textView = oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view, R.id.uw) as AppCompatTextView?
                                    if (textView != null) {
                                        missingId = R.id.v7
                                        if ((oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view, R.id.v7) as AppCompatTextView?) != null) {
                                            return OcrPageBinding(
                                                view as CoordinatorLayout,
                                                imageView, photoView, progressBar, scrollView, titleView, textView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so for a missing p7 the message
        // ends in id/p7.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initListeners() {
        // Both buttons use OcrPageClickListener and are told apart only by the second argument, 0
        // or 1.
        binding.back.setOnClickListener(OcrPageClickListener(this, 0))
        findViewById<android.view.View>(R.id.v7).setOnClickListener(OcrPageClickListener(this, 1))
        binding.image.setOnClickListener {
            // At any scale above minimum, a tap animates back to minimum around the view's centre;
            // at minimum, a tap animates to maximum.
            if (binding.image.currentScale != binding.image.minimumScale) {
                binding.image.setScale(binding.image.minimumScale, binding.image.centerX, binding.image.centerY, true)
            } else {
                binding.image.setScale(binding.image.maximumScale, true)
            }
        }

        binding.title.setOnClickListener {
            val behavior = BottomSheetBehavior.from(binding.scroll)
            // Only a collapsed sheet expands; an expanded, dragging, settling or hidden sheet goes
            // to collapsed.
            behavior.state = when (behavior.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> BottomSheetBehavior.STATE_EXPANDED
                else -> BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun initView() {
        // The picture (shown and read for text), the recognized text and the loading state, each to its view
        for (flow in 0..2) CoroutineLauncher.launch(lifecycleScope, null, null, LoadPageCoroutine(this, null, flow), 3)
        lifecycleScope.launch {
            // The predicate returns true, so first returns with the first value: the title is set
            // once and later pageState changes do not reach it.
            viewModel.pageState.first { pageState ->
                binding.title.text = pageState.title
                true
            }
        }

        lifecycleScope.launch {
            viewModel.image.first { image ->
                binding.image.clear()
                // A null bitmap (no Uri, no stream, undecodable data or an exception while
                // reading) leaves the image cleared and the progress bar showing.
                if (image != null) {
                    binding.image.setImageBitmap(image)
                    binding.progressbar.isVisible = false
                }
                true
            }
        }

        lifecycleScope.launch {
            // As with the title, only the first text value is applied; a null value empties the
            // text view.
            viewModel.text.first { text ->
                binding.text.text = text
                true
            }
        }
    }
}

/** Sets the bottom sheet's state (the decompiled name of setState). */
private fun <V : android.view.View> BottomSheetBehavior<V>.cQoFxAVe33Q(state: Int) {
    // Assigns the state on this behavior; initData uses it to set the sheet's state when the page
    // opens.
    this.state = state
}

/** The recognised text of the picture (null until recognised). */
@Suppress("UNCHECKED_CAST")
private val PageViewModel.text: kotlinx.coroutines.flow.Flow<String?>
    get() = selectedState as kotlinx.coroutines.flow.StateFlow<String?>

/** The picture the page shows: the bitmap of the page's Uri, decoded off the main thread. */
private val PageViewModel.image: kotlinx.coroutines.flow.Flow<android.graphics.Bitmap?>
    get() = kotlinx.coroutines.flow.flowOf(pageState.value).map { uri ->
        (uri as? android.net.Uri)?.let {
            // If openInputStream returns null, the bitmap is null, and any exception while opening
            // or decoding becomes null instead of reaching the collector.
            try {
                // use closes the stream after decoding, and also closes it when decodeStream
                // throws.
                AppContextHolder.ResourceAccess.context().contentResolver.openInputStream(it)
                    ?.use { stream -> android.graphics.BitmapFactory.decodeStream(stream) }
            } catch (e: Exception) {
                null
            }
        }
    }.flowOn(kotlinx.coroutines.Dispatchers.IO)

/** The page's title: the file name of the page's Uri. */
private val Any?.title: String?
    get() = (this as? android.net.Uri)?.lastPathSegment
