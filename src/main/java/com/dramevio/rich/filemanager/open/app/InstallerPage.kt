/*
 * Shows an installer screen for one package file: open starts this page with the file's Uri as the
 * intent data, and createBinding inflates the layout and checks that each required view is
 * present. The base page's overrides then do the rest. initView starts eight CoroutineDriver jobs
 * on the page's lifecycle scope, initListeners wires two taps, and initData hands the intent to
 * InstallPageLoader on the view model's scope and attaches the list. The view model is created
 * lazily, on the first read of viewModel.
 */
package com.dramevio.rich.filemanager.open.app

import android.content.Intent
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import error.CoroutineLauncher
import app.installer.ConfirmActionListener
import app.installer.CoroutineDriver
import app.installer.InstallPageLoader
import app.installer.InstallerClickListener
import app.installer.InstallerValueSupplier
import app.installer.InstallerViewModel
import app.lifecycle.ViewModelLazy
import app.support.StringDecoder
import app.ui.adapter.ViewTypeAdapter
import app.ui.binding.ActionRowBinding
import app.ui.decor.SpacingItemDecoration
import androidx.viewbinding.ViewBindings as ChildViewFinder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BaseInnerPage

class InstallerPage : BaseInnerPage<ActionRowBinding>() {
    /**
     * Nothing is built until viewModel is first read, so constructing the page alone creates no
     * InstallerViewModel; the three suppliers differ only in the index passed: 1, 0 and 2.
     */
    @JvmField
    val viewModelLazy = ViewModelLazy(
        InstallerViewModel::class,
        InstallerValueSupplier(this, 1),
        InstallerValueSupplier(this, 0),
        InstallerValueSupplier(this, 2)
    )
    /**
     * Kept as a field so that initData attaches this same instance to the list.
     */
    @JvmField
    val adapter = ViewTypeAdapter(1)

    val viewModel: InstallerViewModel get() = viewModelLazy.value

    override fun finishToHome() {
        // While a retry is in progress, the request to go home is dropped rather than delayed;
        // reading viewModel here also creates the view model if nothing has read it yet.
        if (viewModel.retrying) return
        super.finishToHome()
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.er, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.cz
        // Each step first sets missingId to the id it is about to look up, so a null result falls
        // through with missingId naming that view; for example, if cz and de are found but j_ is
        // missing, missingId is left as R.id.j_ for the error below.
        val button = ChildViewFinder.findChildViewById(view, R.id.cz) as MaterialButton?
        if (button != null) {
            missingId = R.id.de
            // The de CardView must be present for the binding to be built, though it is not passed
            // into the binding.
            if ((ChildViewFinder.findChildViewById(view, R.id.de) as CardView?) != null) {
                missingId = R.id.j_
                val imageView = ChildViewFinder.findChildViewById(view, R.id.j_) as AppCompatImageView?
                if (imageView != null) {
                    missingId = R.id.jk
                    val secondImageView = ChildViewFinder.findChildViewById(view, R.id.jk) as AppCompatImageView?
                    if (secondImageView != null) {
                        missingId = R.id.kd
                        val linearLayout = ChildViewFinder.findChildViewById(view, R.id.kd) as LinearLayout?
                        if (linearLayout != null) {
                            missingId = R.id.qj
                            val recyclerView = ChildViewFinder.findChildViewById(view, R.id.qj) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.u4
                                val textView = ChildViewFinder.findChildViewById(view, R.id.u4) as AppCompatTextView?
                                if (textView != null) {
                                    missingId = R.id.u5
                                    val secondTextView = ChildViewFinder.findChildViewById(view, R.id.u5) as AppCompatTextView?
                                    if (secondTextView != null) {
                                        missingId = R.id.ur
                                        val thirdTextView = ChildViewFinder.findChildViewById(view, R.id.ur) as AppCompatTextView?
                                        if (thirdTextView != null) {
                                            missingId = R.id.v2
                                            val fourthTextView = ChildViewFinder.findChildViewById(view, R.id.v2) as AppCompatTextView?
                                            if (fourthTextView != null) {
                                                missingId = R.id.v6
                                                val fifthTextView = ChildViewFinder.findChildViewById(view, R.id.v6) as AppCompatTextView?
                                                if (fifthTextView != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with another root type fails here with a
                                                    // ClassCastException instead of the
                                                    // NullPointerException below.
                                                    return ActionRowBinding(
                                                        view as ConstraintLayout,
                                                        button, imageView, secondImageView, linearLayout, recyclerView,
                                                        textView, secondTextView, thirdTextView,
                                                        fourthTextView, fifthTextView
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
            }
        }
        // Reached only when some lookup returned null; the thrown message ends with the full
        // resource name of that missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initView() {
        // Start the page's coroutines on the lifecycle scope
        CoroutineLauncher.launch(lifecycleScope, null, null, CoroutineDriver(this, null, 0), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, CoroutineDriver(this, null, 1), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, CoroutineDriver(this, null, 2), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, CoroutineDriver(this, null, 3), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, CoroutineDriver(this, null, 4), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, CoroutineDriver(this, null, 5), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, CoroutineDriver(this, null, 6), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, CoroutineDriver(this, null, 7), 3)
    }

    override fun initListeners() {
        // Both views get the same listener class, and only the index 0 or 1 passed with the page
        // differs between them.
        binding.button.setOnClickListener(InstallerClickListener(this, 0))
        binding.icon.setOnClickListener(InstallerClickListener(this, 1))
    }

    override fun initData() {
        val viewModel = viewModel
        // When the page was started through open, this intent's data is the package file's Uri.
        val intent: Intent = getIntent()
        val confirmListener = ConfirmActionListener(0, this)
        // Load the install page data on the view model's scope
        CoroutineLauncher.launch(
            viewModel.viewModelScope, null, null,
            InstallPageLoader(intent, confirmListener, viewModel, null, 0), 3
        )
        // recyclerView is the extension below, which reads the binding's itemList.
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(SpacingItemDecoration(1))
        recyclerView.adapter = adapter
    }

    companion object {
        const val INITIAL_INDEX = 0

        /** The page id the click listener reads (a decompiled companion read). */
        const val pageId = 0

        /** Opens the page on the package file at [path] (the file lists' way in). */
        @JvmStatic
        fun open(path: String): Boolean {
            // The holder's context may not be an Activity, and Android requires
            // FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity context.
            val context = AppContextHolder.ResourceAccess.getContext()
            // Uri.fromFile builds a file Uri from path as given, and nothing here checks that the
            // file exists.
            context.startActivity(Intent(context, InstallerPage::class.java).setData(android.net.Uri.fromFile(java.io.File(path)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            // Returns true whenever startActivity returns; if the start fails, the exception is
            // thrown instead of false being returned.
            return true
        }
    }
}

// The page's views under the names its lines use: the back icon (j_, as on every page) leaves the page, the
// button installs the package, and the permission list
private val ActionRowBinding.button get() = iconImage
/**
 * The name icon maps onto actionButton, which initListeners gives the listener with index 1.
 */
private val ActionRowBinding.icon get() = actionButton
/**
 * itemList is the RecyclerView that initData gives a spacing decoration and the page's adapter.
 */
private val ActionRowBinding.recyclerView get() = itemList

