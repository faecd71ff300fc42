/*
 * Shows duplicate-file groups in a RecyclerView backed by FileListAdapter, with an AppState view
 * model holding state shared with background work. Every lifecycle method reads binding, so
 * inflateBinding must have produced it first; it throws if any expected child view is missing.
 * initView starts page coroutines 0 to 4, and initData attaches the adapter and starts coroutines
 * 6 and 5 plus a StateCoroutine on the view model's scope. finishToHome checks newCardSize and
 * _sharedText before leaving, and getViewTags pairs the root and card views with inset modes.
 */
package com.dramevio.rich.filemanager.clean.duplicate

import error.CoroutineLauncher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.support.StringDecoder as StringCodec
import com.google.android.material.button.MaterialButton
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import com.dramevio.rich.filemanager.custom.CardView
import listener.CompletionListener
import ui.decoration.GridSpacingDecoration
import duplicates.AppState
import duplicates.ClickListener
import app.clean.duplicate.DuplicateFilePageCoroutine
import app.files.adapter.FileListAdapter
import app.ui.binding.FooterBinding
import functions.StateCoroutine
import app.installer.SwitchFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.binding.CardListBinding2
import app.ui.binding.DetailPanelBinding
import duplicates.PhotoListListener
import androidx.viewbinding.ViewBindings as ViewFinder

class DuplicateFilePage: BasePage<CardListBinding2>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val viewModel: AppState by viewModels()

    /**
     * The SwitchFunction(12) callback lasts only until initListeners replaces it with
     * PhotoListListener, so the callback in effect depends on whether initListeners has run.
     */
    private val adapter = FileListAdapter(DEFAULT_MODE).apply {
        callback = SwitchFunction(12)
    }
    private val completionListener = CompletionListener(20)

    // The list loader under the name the page coroutines read it by
    @JvmField
    val completionListenerInstance = completionListener

    // The group list's adapter under the name the page coroutines read it by
    @JvmField
    val adapterInstance = adapter

    override fun initListeners() {
        // Both clicks use ClickListener with this page; they differ only in the integer argument.
        binding.iconImage.setOnClickListener(ClickListener(this,0))
        adapter.callback = PhotoListListener(10,this)
        binding.actionButton.setOnClickListener(ClickListener(this,1))
    }

    override fun initView() {
        // Five launches, identical except for the coroutine index, which runs from 0 to 4 in
        // launch order.
        CoroutineLauncher.launch(lifecycleScope, null, null, DuplicateFilePageCoroutine(this@DuplicateFilePage,null,0), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, DuplicateFilePageCoroutine(this@DuplicateFilePage,null,1), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, DuplicateFilePageCoroutine(this@DuplicateFilePage,null,2), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, DuplicateFilePageCoroutine(this@DuplicateFilePage,null,3), 3)
        CoroutineLauncher.launch(lifecycleScope, null, null, DuplicateFilePageCoroutine(this@DuplicateFilePage,null,4), 3)
    }

    override fun initData() {
        binding.recyclerList.apply {
            // addItemDecoration adds another decoration on each call, so running initData twice
            // would apply the spacing twice.
            addItemDecoration(GridSpacingDecoration(DEFAULT_MODE))
            adapter = this@DuplicateFilePage.adapter
        }
        // Lifecycle-state bound launch of the page coroutine
        CoroutineLauncher.launchWhenCreated(lifecycleScope, DuplicateFilePageCoroutine(this@DuplicateFilePage,null,6))
        // Only the index-5 job is kept, on the view model rather than the page, so code holding
        // the view model can reach it.
        viewModel.loadJob = CoroutineLauncher.launch(lifecycleScope, null, null, DuplicateFilePageCoroutine(this@DuplicateFilePage,null,5), 3)
        val model = viewModel
        // The state is set to 1 before StateCoroutine is launched on Dispatchers.IO, so that
        // coroutine starts with the value already 1.
        model.state.value = 1
        model.viewModelScope.launch(Dispatchers.IO, block = StateCoroutine(model,null,25))
    }

    override fun finishToHome() {
        // Only a newCardSize of 0 or 1 gets past this line; any other value, null included, leaves
        // the page with nothing done.
        if(viewModel.newCardSize.value != 1 && viewModel.newCardSize.value != 0) return
        // For example, newCardSize 0 with _sharedText false launches coroutine 8 and stays here.
        // newCardSize 1, or 0 with _sharedText true, takes the default finishToHome.
        if(viewModel.newCardSize.value != 1 && !viewModel._sharedText.value){
            CoroutineLauncher.launchWhenCreated(lifecycleScope, DuplicateFilePageCoroutine(this@DuplicateFilePage,null,8))
        }else{
            super.finishToHome()
        }
    }

    override fun inflateBinding(): CardListBinding2 {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.en,null,false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.cu
        // Each lookup is nested in the one before, and id is updated before each lookup, so on
        // failure id holds the first missing view. For example, if recyclerList is absent, id is
        // R.id.qc.
        val actionButton = ViewFinder.findChildViewById<MaterialButton>(view,R.id.cu)
        if (actionButton != null) {
            id = R.id.j_
            val iconImage = ViewFinder.findChildViewById<AppCompatImageView>(view,R.id.j_)
            if (iconImage != null) {
                id = R.id.kk
                val detailPanel = ViewFinder.findChildViewById<View>(view,R.id.kk)
                if (detailPanel != null) {
                    val detailPanelBinding: DetailPanelBinding = DetailPanelBinding.bind(detailPanel)
                    id = R.id.ko
                    val footer = ViewFinder.findChildViewById<View>(view,R.id.ko)
                    if (footer != null) {
                        val footerBinding: FooterBinding = FooterBinding.bind(footer)
                        id = R.id.kt
                        val cardView = ViewFinder.findChildViewById<CardView>(view,R.id.kt)
                        if (cardView != null) {
                            id = R.id.qc
                            val recyclerList = ViewFinder.findChildViewById<RecyclerView>(view,R.id.qc)
                            if (recyclerList != null) {
                                id = R.id.v7
                                // The text view under R.id.v7 must exist, but it is only checked
                                // and is not passed into the binding.
                                if (ViewFinder.findChildViewById<AppCompatTextView>(view,R.id.v7) != null) {
                                    // The cast fails with ClassCastException if the inflated
                                    // layout's root is not a ConstraintLayout.
                                    return CardListBinding2(
                                        view as ConstraintLayout,
                                        actionButton,
                                        iconImage,
                                        detailPanelBinding,
                                        footerBinding,
                                        cardView,
                                        recyclerList
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its resource name, which is appended to the
        // text StringCodec.decode returns.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringCodec.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getViewTags(): Map<*, *> {
        // The root view and the card view are the only entries, keyed by view with the inset mode
        // as value.
        return mapOf(binding.rootview to rootTag,binding.cardView to cardTag)
    }
}

// The views and their inset modes under the names getViewTags uses (as the other pages: card primary, root secondary)
private val CardListBinding2.rootview: View get() = rootView

private val DuplicateFilePage.rootTag: Int get() = MODE_SECONDARY

private val DuplicateFilePage.cardTag: Int get() = MODE_PRIMARY
