/*
 * Runs a junk-file scan, lists the results and deletes the rows the user selects. A StorageScanner
 * view model does the scanning. Its flows feed the adapter, the loading animation and the enabled
 * state of the action button. The adapter reports the total size of the selected rows back through
 * a callback, and buildSizeSpan turns that size into the label text. createBinding builds the
 * binding that initView, initData and initListeners all read through binding.
 */
package com.dramevio.rich.filemanager.clean.junk

import action.ThumbnailAction
import AppContextHolder.ResourceAccess
import app.util.AppUtils
import app.ui.binding.ListPanelBinding
import app.ui2.RoundedDividerDecoration
import AlveLor.FileListAdapter
import app.util.AppUtils.Companion as SizeFormatter
import tgsFpl9MR5SdDpluC7oFFfe0D67nzaMcOCDR.StorageScanner
import tgsFpl9MR5SdDpluC7oFFfe0D67nzaMcOCDR.JunkCleanCoroutine
import error.CoroutineLauncher
import listener.CompletionListener
import access.StorageAccessRequest
import access.MediaAccessRequest
import app.storage.hasAllFilesAccess
import app.support.StringDecoder
import views.ViewFinder
import app.ui.binding.FooterBinding

import android.net.Uri
import callback.ActionCallback
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import access.AccessRequests as ObserverBinder
import com.google.android.material.button.MaterialButton
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import com.dramevio.rich.filemanager.custom.LifecycleLottieView

import java.text.NumberFormat

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class JunkCleanPage : BasePage<ListPanelBinding>() {

    /**
     * Looks up each view in a fixed order and sets missingId just before each lookup, so the
     * exception names the first absent view. For example, if R.id.qd is missing, the message ends
     * with that ID's resource name. R.id.kn and R.id.v6 must exist, but they are not kept in the
     * binding.
     */
    override fun createBinding(): ListPanelBinding {
        val rootView = layoutInflater.inflate(R.layout.es, null, false)
        var missingId = R.id.cs
        val actionButton = ViewFinder.findView(rootView, R.id.cs) as MaterialButton?
        if (actionButton != null) {
            missingId = R.id.j_
            val iconImage = ViewFinder.findView(rootView, R.id.j_) as AppCompatImageView?
            if (iconImage != null) {
                missingId = R.id.kn
                if (ViewFinder.findView(rootView, R.id.kn) as ConstraintLayout? != null) {
                    missingId = R.id.ko
                    val footerView = ViewFinder.findView<View>(rootView, R.id.ko)
                    if (footerView != null) {
                        val footer = FooterBinding.bind(footerView)
                        missingId = R.id.kt
                        val layoutFrame = ViewFinder.findView(rootView, R.id.kt) as FrameLayout?
                        if (layoutFrame != null) {
                            missingId = R.id.l9
                            val animationView = ViewFinder.findView(rootView, R.id.l9) as LifecycleLottieView?
                            if (animationView != null) {
                                missingId = R.id.qd
                                val recyclerList = ViewFinder.findView(rootView, R.id.qd) as RecyclerView?
                                if (recyclerList != null) {
                                    missingId = R.id.uy
                                    val labelText = ViewFinder.findView(rootView, R.id.uy) as AppCompatTextView?
                                    if (labelText != null) {
                                        missingId = R.id.v6
                                        if (ViewFinder.findView(rootView, R.id.v6) as AppCompatTextView? != null) {
                                            // Casting the root to ConstraintLayout throws
                                            // ClassCastException if the layout's root is some
                                            // other view type.
                                            val pageBinding = ListPanelBinding(rootView as ConstraintLayout, actionButton,
                                                iconImage, footer, layoutFrame, animationView, recyclerList, labelText)
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                            return pageBinding
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name and throws if the ID is
        // unknown.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * The viewModels delegate creates the scanner lazily, scoped to this activity, so it outlives
     * configuration changes.
     */
    val viewModel by viewModels<StorageScanner>()
    /**
     * This adapter is shared by the whole page. initView submits lists to it, initData attaches
     * it, initListeners sets its callbacks, and cleanSelected reads its selection.
     */
    @JvmField val adapter = FileListAdapter()
    /**
     * Bound in initData with a callback that reruns the scan; requestStorageAccess triggers it.
     */
    private val detailState = StorageAccessRequest(23, false)
    private val completionListener = CompletionListener(20)
    /**
     * Bound in initData; its callback marks scopedStorage as answered.
     */
    private val selectionState = MediaAccessRequest(26, false)

    // The list loader under the name the page coroutines read it by
    @JvmField
    val listener = completionListener

    // Whether the legacy storage permission was answered (asked once on Android 10 and older)
    private var storageAnswered = false

    /** The scan view model under the names this page's first lines use. */
    private val StorageScanner.observeCleanResult get() = loadingFlow.filterNotNull()
    /**
     * True only when countFlow emits exactly 1; 0, 2 or any other value maps to false.
     */
    private val StorageScanner.observeRunning get() = countFlow.map { it == 1 }
    /**
     * The setter only writes storageAnswered. Once it is set to true, the getter returns true
     * whatever hasScopedStorage holds.
     */
    private var StorageScanner.scopedStorage: Boolean
        get() = hasScopedStorage || storageAnswered
        set(value) { storageAnswered = value }

    /** Asks for all-files access (a junk group that needs it was tapped). */
    fun requestStorageAccess() = detailState.request()

    /** Cleans the rows the user selected. */
    private suspend fun StorageScanner.cleanSelected() {
        // The cast is unchecked only for the element type. If selectedItems is not a LinkedHashSet
        // at runtime, it still throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        scanPaths(adapter.selectedItems as LinkedHashSet<String?>)
    }

    /**
     * Sets isEnabled on pageHelper first, then cleans in lifecycleScope, so the clean is cancelled
     * if the activity is destroyed.
     */
    fun confirmClean() {
        val helper = pageHelper
        helper.isEnabled = true
        lifecycleScope.launch {
            viewModel.cleanSelected()
        }
    }

    /**
     * Both collectors run in lifecycleScope until the activity is destroyed. Each new result list
     * replaces the adapter's list, and the animation shows only while observeRunning is true.
     */
    override fun initView() {
        lifecycleScope.launch {
            viewModel.observeCleanResult.collect { adapter.submitList(it) }
        }
        lifecycleScope.launch {
            viewModel.observeRunning.collect {
                binding.animationView.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // The footer follows the scan state: scanning, cleaning, then the result (JunkCleanCoroutine's state collector)
        CoroutineLauncher.launch(lifecycleScope, null, null, JunkCleanCoroutine(this, null, 2), 3)
    }

    /**
     * The label starts at a size of 0 before the adapter reports anything.
     */
    override fun initData() {
        binding.labelText.text = buildSizeSpan(0L)
        binding.animationView.setLifecycleOwner(this)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        viewModel.defaultChecked = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        binding.recyclerList.addItemDecoration(RoundedDividerDecoration())
        binding.recyclerList.adapter = adapter
        // The scan starts at once; the detailState callback below starts it again.
        viewModel.startScan()

        // Passes the current all-files access state; the callback reruns startScan so the list
        // reflects the new access.
        ObserverBinder.bind(detailState, this, hasAllFilesAccess(), null) {
            viewModel.startScan()
        }

        // Passes the negation of scopedStorage, so a page that already counts as scoped passes
        // false.
        ObserverBinder.bind(selectionState, this, !viewModel.scopedStorage, null) {
            viewModel.scopedStorage = true
        }

        // Collection pauses while the activity is below STARTED. While a scan runs the button
        // stays disabled, so confirmClean cannot start during it.
        lifecycleScope.launchWhenStarted {
            viewModel.observeRunning.collect {
                binding.actionButton.isEnabled = !it
            }
        }
    }

    /**
     * The icon closes the page.
     */
    override fun initListeners() {
        binding.iconImage.setOnClickListener {
            finish()
        }
        // The size callback casts its argument to Long, so any other boxed type, such as Integer,
        // throws ClassCastException.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The adapter reports the total size of the selected entries
        adapter.iconCache = ActionCallback { size ->
            binding.labelText.text = buildSizeSpan(size as Long)
        }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The thumbnail loader holds a reference to this page.
        adapter.thumbLoader = ThumbnailAction(21, this)
        binding.actionButton.setOnClickListener {
            confirmClean()
        }
    }

    /**
     * Keys are views, not IDs; the MODE_ constants come from BasePage.
     */
    override fun getViewTags(): Map<*, *> =
        mapOf(window.decorView to MODE_SECONDARY, binding.layoutFrame to MODE_PRIMARY)

    /**
     * Stays 0 for a page that has not scanned yet.
     */
    companion object {
        /** The scan state a page starts in (0: not scanned yet). */
        const val initialState = 0


        // Formats the size and enlarges the part of the text that follows the separator.
        @JvmStatic
        fun buildSizeSpan(size: Long): SpannableString {
            // The text comes from formatFileSize through the formatSize extension declared below
            // the class.
            val sizeText = SizeFormatter.formatSize(size)
            val separators = arrayOf<String>()
            var end = 0
            // Takes the second piece of the split. It is null when there are fewer than two pieces
            // and is then replaced with an empty string.
            var number: String? = sizeText.split(*separators).getOrNull(1)
            if (number == null) {
                number = ""
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val span = SpannableString(sizeText)
            try {
                // If formatting throws, number keeps its earlier value and the exception is
                // dropped.
                number = NumberFormat.getInstance().format(number)
            } catch (e: Exception) {
            }
            val numberText = number?.toString()
            val start: Int
            if (numberText != null) {
                // The span runs from the first occurrence of numberText to start plus its length.
                // When the text is not found, start stays -1 and no span is set.
                start = span.indexOf(numberText, ignoreCase = false)
                end = numberText.length + start
            } else {
                start = -1
            }
            if (start != -1) {
                // Converts 18sp to pixels for the current scale; at a scaled density of 2.75 that
                // is 49.5, which toInt truncates to 49.
                val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f,
                    ResourceAccess.getAppResources().displayMetrics).toInt()
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking
                // the larger size.
                span.setSpan(AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return span
        }
    }
}

/** A size as text, under the name buildSizeSpan calls it by. */
private fun app.util.AppUtils.Companion.formatSize(size: Long): String = formatFileSize(size)

