/*
 * Builds the reminder settings page on BasePage. inflateBinding checks the layout's image, list
 * and text views and wraps them in PageReminderBinding. initData puts the shared PageAdapter into
 * the list, and initListeners hooks up the image click and gives the adapter a row callback bound
 * to the view model. initView starts FileOpenCoroutine case 2, which runs collectReminders to
 * follow the view model's sortState in the lifecycle scope.
 */
package com.dramevio.rich.filemanager.setting

import reference.ViewModelFunctionReference
import app.coroutine.obf.FileBrowserViewModel
import app.installer.FileOpenCoroutine
import app.filemanager.ui.PageAdapter
import databinding.PageReminderBinding
import app.ui.click.ClickDispatcher
import app.ui.decor.SpacingItemDecoration
import views.ViewFinder
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import coroutines.CoroutineLauncher
import support.StringDecoder
import viewbinding.ViewBinding

class ReminderPage : BasePage<PageReminderBinding>() {
    private val pageState: FileBrowserViewModel by viewModels()
    /**
     * One adapter instance is shared: initData attaches it to the list, and initListeners sets its
     * row callback.
     */
    val adapter = PageAdapter(1)

    override fun initView() {
        CoroutineLauncher.launch(lifecycleScope, null, null, FileOpenCoroutine(this@ReminderPage, null, 2), 3)
    }

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.f2, null, false)
        // Id of the child view being looked up, reported if it is missing
        var id = R.id.j_
        val imageView = ViewFinder.findChildViewById(view, R.id.j_) as AppCompatImageView?
        if (imageView != null) {
            // Each view that is found moves id on to the next one, so the thrown message names the
            // first missing view; for example, a missing list reports qk.
            id = R.id.qk
            val listView = ViewFinder.findChildViewById(view, R.id.qk) as RecyclerView?
            if (listView != null) {
                id = R.id.v7
                if (ViewFinder.findChildViewById(view, R.id.v7) as AppCompatTextView? != null) {
                    // The text view is only checked for presence and is not stored in the binding.
                    val pageBinding = PageReminderBinding(view as ConstraintLayout, imageView, listView)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return pageBinding
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initData() {
        binding.listView.run {
            addItemDecoration(SpacingItemDecoration(2))
            adapter = this@ReminderPage.adapter
        }
    }

    override fun initListeners() {
        binding.imageView.setOnClickListener(ClickDispatcher(3, this))
        val viewModel = pageState
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val ownerClass = FileBrowserViewModel::class.java
        val signature = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Wraps a view model function as the adapter's two-argument row callback; name and
        // signature pick out that function on FileBrowserViewModel.
        val reference = ViewModelFunctionReference(2, viewModel, ownerClass, name, signature, 0, 3)
        adapter.submitPageList(reference)
    }

    /** FileOpenCoroutine case 2: shows the view model's reminder rows as they come. */
    suspend fun collectReminders(): Any? {
        // collect suspends here for as long as the flow keeps emitting and hands each value to
        // CoroutineBranchTask case 0 for this page.
        pageState.sortState.collect(app.coroutine.obf.CoroutineBranchTask(0, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}

/** The row callback (reminder type, chosen option) of the setting rows. */
private fun PageAdapter.submitPageList(callback: (Any?, Any?) -> Any?) = setPrimary(callback)

