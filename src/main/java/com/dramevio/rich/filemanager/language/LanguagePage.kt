/*
 * Shows a language picker: a RecyclerView of locales taken from LocaleViewModel, where a tap
 * stores the chosen locale in the view model, plus a button and an image whose taps go to
 * LanguageClickListener. createBinding checks five child views in order and throws with the
 * resource name of the first one missing. initData must run before initListeners, because it fills
 * the adapter field that initListeners attaches the selection callback to; while that field is
 * still null, the callback is skipped without error. A boolean intent extra decides whether the
 * page hides its container and skips its second startup coroutine.
 */
package com.dramevio.rich.filemanager.language

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import app.ui.binding.PanelBinding
import app.support.StringDecoder
import app.ui.decor.SpacingItemDecoration
import kotlinx.coroutines.launch
import callback.ActionCallback
import java.util.Locale
import app.language.LanguageClickListener
import app.language.LanguageGetter
import app.language.LanguageStartCoroutine
import app.language.LocaleViewModel
import app.locale.LocaleAdapter
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings as ViewFinder

class LanguagePage : BasePage<PanelBinding>() {
    companion object {
        const val INITIAL_INDEX: Int = 0

        /** [INITIAL_INDEX] under the name the language click listener reads it by. */
        @JvmField
        val pageId: Int = INITIAL_INDEX
    }

    /**
     * Each lambda casts what a LanguageGetter returns, so a value of the wrong type fails with
     * ClassCastException on the first read of viewModel.
     */
    val viewModelLazy = ViewModelLazy(LocaleViewModel::class, { LanguageGetter(this, 1)() as ViewModelStore }, { LanguageGetter(this, 0)() as ViewModelProvider.Factory }, { LanguageGetter(this, 2)() as CreationExtras })

    /**
     * Null until initData runs.
     */
    var adapter: LocaleAdapter? = null

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.et, null, false)
        // Tracks the id of the child view being looked up, reported if it is missing
        var id = R.id.bb
        val container = ViewFinder.findChildViewById(view, R.id.bb) as FrameLayout?
        if (container != null) {
            id = R.id.d0
            val button = ViewFinder.findChildViewById(view, R.id.d0) as MaterialButton?
            if (button != null) {
                id = R.id.j_
                val image = ViewFinder.findChildViewById(view, R.id.j_) as AppCompatImageView?
                if (image != null) {
                    id = R.id.qe
                    val list = ViewFinder.findChildViewById(view, R.id.qe) as RecyclerView?
                    if (list != null) {
                        id = R.id.v7
                        // This text view must exist, but it is not passed into PanelBinding.
                        if (ViewFinder.findChildViewById(view, R.id.v7) as AppCompatTextView? != null) {
                            return PanelBinding(view as ConstraintLayout, container, button, image, list)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initView() {
        lifecycleScope.launch(block = LanguageStartCoroutine(this, null, 0).block)
    }

    override fun initData() {
        with(binding) {
            LocaleAdapter(
                viewModel.locales,
                viewModel.currentLocale
            ).also {
                recyclerView.apply {
                    setHasFixedSize(true)
                    addItemDecoration(SpacingItemDecoration(0))
                    // Inside apply this sets the RecyclerView's own adapter.
                    adapter = it
                }
                // Outside apply it refers to the page's field, which initListeners reads later.
                adapter = it
            }

            val initialLaunch = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            // The flag is stored before the early return, so the view model receives it in both
            // cases.
            viewModel.mutableState.value = initialLaunch
            if (initialLaunch) {
                container.visibility = View.GONE
                // Returning here skips the coroutine below, so when the extra is true only the one
                // started in initView runs.
                return
            }

            lifecycleScope.launchWhenCreated(LanguageStartCoroutine(this@LanguagePage, null, 1).block)
        }
    }

    override fun initListeners() {
        with(binding) {
            actionButton.setOnClickListener(LanguageClickListener(this@LanguagePage, 0))
            imageView.setOnClickListener(LanguageClickListener(this@LanguagePage, 1))

            // The tapped language becomes the page's choice; the done button applies it
            adapter?.onLocaleSelected = object : ActionCallback {
                override fun invoke(p1: Any?): Any? {
                    // Any argument that is not a Locale throws ClassCastException here.
                    viewModel.currentLocale = p1 as Locale
                    return Unit
                }
            }
        }
    }

    override fun finishToHome() { }

    /**
     * Every read goes through viewModelLazy, so all reads after the first return the same
     * instance.
     */
    val viewModel: LocaleViewModel get() = viewModelLazy.value
}
