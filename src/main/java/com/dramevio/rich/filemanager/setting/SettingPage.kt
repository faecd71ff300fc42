package com.dramevio.rich.filemanager.setting

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.actions.EventRouter
import app.coroutine.obf.CoroutineBranchTask
import app.coroutine.obf.PeriodSettingsViewModel
import app.coroutine.obf.SettingPageAction
import app.filemanager.ui.PageAdapter
import app.installer.TaskDispatcher
import app.storage.ActionRouter
import app.storage.ModeSwitcher
import app.support.ShareIntents
import app.support.StringDecoder
import app.ui.binding.RecyclerPanelBinding
import app.ui.click.ClickDispatcher
import app.ui.decor.SpacingItemDecoration
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import com.dramevio.rich.filemanager.language.LanguagePage
import kotlinx.coroutines.launch

/**
 * The settings page: the rows of [PeriodSettingsViewModel] (switch rows with their options, text
 * rows) in a list, as ReminderPage shows its reminder rows; a chosen option is saved and, for the
 * theme, applied at once.
 */
class SettingPage : BasePage<RecyclerPanelBinding>() {

    val viewModelLazy = ViewModelLazy(
        PeriodSettingsViewModel::class,
        { SettingPageAction(this, 0)() as ViewModelStore },
        { SettingPageAction(this, 1)() as ViewModelProvider.Factory },
        { SettingPageAction(this, 2)() as CreationExtras }
    )

    val viewModel: PeriodSettingsViewModel
        get() = viewModelLazy.value

    // Setting rows (PageAdapter mode 1: captions, switch rows and text rows)
    val adapter = PageAdapter(1)

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.page_setting, null, false)
        // Id of the child view being looked up, reported if it is missing
        var id = R.id.j_
        val imageView = ViewFinder.findChildViewById(view, R.id.j_) as AppCompatImageView?
        if (imageView != null) {
            id = R.id.qk
            val listView = ViewFinder.findChildViewById(view, R.id.qk) as RecyclerView?
            if (listView != null) {
                id = R.id.v7
                val titleView = ViewFinder.findChildViewById(view, R.id.v7) as AppCompatTextView?
                if (titleView != null) {
                    return RecyclerPanelBinding(view as ConstraintLayout, imageView, listView, titleView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun initView() {
        lifecycleScope.launch {
            viewModel.uiState.collect(CoroutineBranchTask(1, this@SettingPage))
        }
    }

    override fun initData() {
        binding.recycler.run {
            addItemDecoration(SpacingItemDecoration(2))
            adapter = this@SettingPage.adapter
        }
    }

    override fun initListeners() {
        binding.image.setOnClickListener(ClickDispatcher(4, this))
        adapter.setPrimary { type, index -> onOptionChosen((type as Number).toInt(), (index as Number).toInt()) }
    }

    /**
     * A switch row of [type] got option [index], or the text or action row of [type] was tapped (index -1): 1 opens
     * the language page, 13 the rate dialog; 4 shares the app, 3 writes the feedback mail, 6 and 5 open the privacy
     * policy and the terms (the name, address and URLs are hidden strings).
     */
    fun onOptionChosen(type: Int, index: Int) {
        when (type) {
            0 -> ActionRouter.logger = index
            1 -> startActivity(Intent().setClassName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LanguagePage::class.java.name))
            13 -> EventRouter().showFragment(supportFragmentManager)
            3, 4, 5, 6 -> try {
                startActivity(when (type) {
                    3 -> ShareIntents.createFeedbackIntent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    4 -> ShareIntents.createShareTextIntent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    5 -> ShareIntents.createViewIntent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    else -> ShareIntents.createViewIntent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
            11 -> {
                ModeSwitcher.instance.mode = index
                ModeSwitcher.instance.updateMode()
                TaskDispatcher(2, this).invoke()
            }
            else -> viewModel.select(type, index)
        }
    }
}
