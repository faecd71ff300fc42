/*
 * Hosts a clean screen. createBinding inflates a layout and gathers its child views into a
 * FileDetailBinding, or throws with the name of the first missing view. initData disables the
 * right icon and stores the intent's EmptyCleanArgs, or EmptyCleanArgs.DEFAULT, in the view
 * model's emptyFlag. It then resets count and visibleLive and starts coroutines on both the page
 * and the view model, while initView starts four more page coroutines with selectors 0 to 3.
 * initListeners sends clicks and file-view events to helper objects by selector, and finishToHome
 * reads countHolder and visibleHolder to choose between leaving and launching coroutine 7.
 */
package com.dramevio.rich.filemanager.clean.empty

import ListUtils.Analytics
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.binding.FileDetailBinding
import com.google.android.material.button.MaterialButton
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BasePage
import com.dramevio.rich.filemanager.custom.CardView
import com.dramevio.rich.filemanager.custom.FileView
import app.clean.coroutine.CleanViewModel
import app.clean.coroutine.EmptyCleanClickListener
import app.clean.coroutine.EmptyCleanInvoker
import app.clean.coroutine.EmptyCleanPageCoroutine
import emptyclean.EmptyInputHelper
import args.EmptyCleanArgs
import event.EventData
import app.analytics.eventlog.EventLogAdapter
import app.analytics.eventlog.ViewUpdateFunction
import footer.FooterBinding
import listener.CompletionListener
import app.media.saver.MediaSaveCoroutine
import panel.DetailPanelBinding
import support.StringDecoder
import app.clean.intent.TextErrorReporter
import util.ViewFinder
import viewmodel.ViewModelLazy
import playback.updateState

/**
 * The binding type is FileDetailBinding, which createBinding builds; every binding.* reference in
 * the page uses its fields.
 */
class EmptyCleanPage : BasePage<FileDetailBinding>() {
    /**
     * Created lazily by ViewModelLazy from three EmptyCleanInvoker objects on this page, with
     * selectors 1, 0 and 2; stateHolder returns this same instance.
     */
    val viewModel: CleanViewModel by ViewModelLazy(
        CleanViewModel::class,
        EmptyCleanInvoker(this, 1),
        EmptyCleanInvoker(this, 0),
        EmptyCleanInvoker(this, 2)
    )

    @JvmField
    val completionListener = CompletionListener(20)

    /** The view model under the name the page coroutines read it by (EmptyCleanPageCoroutine: getStateHolder()). */
    val stateHolder: CleanViewModel get() = viewModel
    // *************************************** override ***************************************

    override fun initData() {
        // A disabled view gets no clicks, so the listener set on it in initListeners does nothing
        // until something enables it.
        binding.rightIcon.isEnabled = false
        val model = viewModel
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A missing extra, or one of another type, makes the safe cast give null, and the next
        // step stores EmptyCleanArgs.DEFAULT in its place.
        val args = intent.getSerializableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? EmptyCleanArgs
        model.emptyFlag.setValue(
            args ?: EmptyCleanArgs.DEFAULT
        )
        // This compares the raw cast result, not the stored value. A null extra takes the else
        // branch, because DEFAULT.equals(null) is false, even though DEFAULT was stored.
        if (EmptyCleanArgs.DEFAULT == args) {
            TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            TextErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // launchWhenCreated runs coroutine 5 only while the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated(
            EmptyCleanPageCoroutine(
                this@EmptyCleanPage,
                null,
                5
            )
        )
        // Unlike the other launches, the value returned for coroutine 4 is kept in the view
        // model's stateSource.
        viewModel.stateSource = CoroutineLauncher.launch(
            scope = lifecycleScope,
            start = null,
            error = null,
            block = EmptyCleanPageCoroutine(this@EmptyCleanPage, null, 4),
            flags = 3
        )
        // Each run of initData sets count to 1 and visibleLive to false through updateState, with
        // a null first argument.
        viewModel.count.updateState(null, 1)
        viewModel.visibleLive.updateState(null, false)
        // This uses viewModelScope instead of lifecycleScope, so coroutine 6 gets the view model
        // as its target and is tied to the view model's lifetime.
        CoroutineLauncher.launch(
            scope = viewModel.viewModelScope,
            start = null,
            error = null,
            block = MediaSaveCoroutine(viewModel, null, 6),
            flags = 3
        )
    }

    /**
     * This reads binding fields, so the binding must already exist when the tags are built.
     */
    override fun getViewTags(): Map<*, *> = Analytics.createTags(
        EventData(binding.cardView, MODE_PRIMARY),
        EventData(binding.rootLayout, MODE_SECONDARY)
    )

    override fun initListeners() {
        // Selectors 0 to 4 pick the behaviour in EmptyCleanClickListener for the close, left,
        // thumb, right and action views.
        binding.closeIcon.setOnClickListener(EmptyCleanClickListener(this, 0))
        binding.leftIcon.setOnClickListener(EmptyCleanClickListener(this, 1))
        binding.fileView.apply {
            setOnEditStatusChangedListener(EmptyInputHelper(this@EmptyCleanPage, 0))
            setOnSelectIntervalChangedListener(EmptyInputHelper(this@EmptyCleanPage, 1))
            // ViewUpdateFunction takes its selector before the page, the reverse of the helper
            // constructors above.
            setOnSelectStatusChangedListener(ViewUpdateFunction(4, this@EmptyCleanPage))
            val model = viewModel
            val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val signature = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The done handler is an EventLogAdapter over the view model. It is given
            // CleanViewModel's class, the two decoded strings as name and signature, and the
            // numbers 1, 0 and 11.
            setOnDone(
                EventLogAdapter(
                    1,
                    model,
                    CleanViewModel::class.java,
                    name,
                    signature,
                    0,
                    11
                )
            )
        }
        binding.thumbIcon.setOnClickListener(EmptyCleanClickListener(this, 2))
        binding.rightIcon.setOnClickListener(EmptyCleanClickListener(this, 3))
        binding.actionButton.setOnClickListener(EmptyCleanClickListener(this, 4))
    }

    /**
     * Four page coroutines with selectors 0 to 3 are launched in this order on lifecycleScope,
     * each with a null start and error and with flags 3.
     */
    override fun initView() {
        CoroutineLauncher.launch(
            scope = lifecycleScope,
            start = null,
            error = null,
            block = EmptyCleanPageCoroutine(this, null, 0),
            flags = 3
        )
        CoroutineLauncher.launch(
            scope = lifecycleScope,
            start = null,
            error = null,
            block = EmptyCleanPageCoroutine(this, null, 1),
            flags = 3
        )
        CoroutineLauncher.launch(
            scope = lifecycleScope,
            start = null,
            error = null,
            block = EmptyCleanPageCoroutine(this, null, 2),
            flags = 3
        )
        CoroutineLauncher.launch(
            scope = lifecycleScope,
            start = null,
            error = null,
            block = EmptyCleanPageCoroutine(this, null, 3),
            flags = 3
        )
    }

    override fun createBinding(): FileDetailBinding {
        // The layout is inflated with no parent, so no container layout params apply. Its root
        // must be a ConstraintLayout for the cast in the binding constructor.
        val view = layoutInflater.inflate(R.layout.eo, null, false)
        // i tracks the id being looked up, so a missing child can be named in the exception
        var i = R.id.cu
        // The lookups are nested so each runs only after the previous child was found. The order
        // of ids here decides which missing view is reported when several are absent.
        val button = ViewFinder.findChildViewById(view, i) as MaterialButton?
        if (button != null) {
            i = R.id.hv
            val fileDetailView = ViewFinder.findChildViewById(view, i) as FileView?
            if (fileDetailView != null) {
                i = R.id.j_
                val imageView = ViewFinder.findChildViewById(view, i) as AppCompatImageView?
                if (imageView != null) {
                    i = R.id.js
                    val imageView1 = ViewFinder.findChildViewById(view, i) as AppCompatImageView?
                    if (imageView1 != null) {
                        i = R.id.jt
                        val imageView2 = ViewFinder.findChildViewById(view, i) as AppCompatImageView?
                        if (imageView2 != null) {
                            i = R.id.jv
                            val imageView3 = ViewFinder.findChildViewById(view, i) as AppCompatImageView?
                            if (imageView3 != null) {
                                i = R.id.kk
                                val findViewById: View? = ViewFinder.findChildViewById(view, i)
                                if (findViewById != null) {
                                    // The two included layouts, here and just below, are bound
                                    // through their own binding classes instead of being cast to a
                                    // view type.
                                    val clean16 = DetailPanelBinding.bind(findViewById)
                                    i = R.id.ko
                                    val findViewById1: View? = ViewFinder.findChildViewById(view, i)
                                    if (findViewById1 != null) {
                                        val wifiPanelBinding = FooterBinding.bind(findViewById1)
                                        i = R.id.kt
                                        val groupCard = ViewFinder.findChildViewById(view, i) as CardView?
                                        if (groupCard != null) {
                                            i = R.id.v7
                                            val appCompatTextView = ViewFinder.findChildViewById(view, i) as AppCompatTextView?
                                            if (appCompatTextView != null) {
                                                // Arguments follow the constructor's order: root,
                                                // button, file view, four image views, the two
                                                // included bindings, the card and the text view.
                                                return FileDetailBinding(
                                                    view as ConstraintLayout,
                                                    button,
                                                    fileDetailView,
                                                    imageView,
                                                    imageView1,
                                                    imageView2,
                                                    imageView3,
                                                    clean16,
                                                    wifiPanelBinding,
                                                    groupCard,
                                                    appCompatTextView
                                                ).also {
                                                    StringDecoder.decode(
                                                        byteArrayOf(),
                                                        byteArrayOf()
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
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // full resource name, which is added after the decoded message prefix.
        val name = view.resources.getResourceName(i)
        throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(name)
        )
    }

    override fun finishToHome() {
        // countHolder's value must be a Number and visibleHolder's a Boolean, or these casts throw
        // ClassCastException.
        val flag = viewModel.countHolder.value.current as Number
        // A count other than 0 or 1 ignores the request; for example, count 2 returns without
        // leaving or launching anything.
        if (flag.toInt() != 1 && flag.toInt() != 0) {
            return
        }
        // Count 1 leaves at once. Count 0 leaves only when visible is true; otherwise coroutine 7
        // starts under launchWhenCreated and the page does not finish.
        if (flag.toInt() == 1 || viewModel.visibleHolder.value.current as Boolean) {
            super.finishToHome()
        } else {
            lifecycleScope.launchWhenCreated(
                EmptyCleanPageCoroutine(this@EmptyCleanPage, null,
                    7
                )
            )
        }
    }
    companion object {
        /**
         * 0.or(0) is 0, so this is the compile-time constant 0.
         */
        const val DEFAULT_CASE: Int = 0.or(0)

        /** Goes home without the exit-ad check (after the ad; called by EmptyCleanPageCoroutine). */
        @JvmStatic
        fun cleanPage(page: EmptyCleanPage) = page.close()
    }
}

/** A state value read as itself (the first lines read the flows' values through .current). */
private val Any?.current: Any? get() = this


/** A state flow's value set through the accessor name the first lines call. */
private fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.setValue(newValue: T) {
    // A MutableStateFlow notifies collectors only when the new value is not equal to the current
    // one, so storing an equal EmptyCleanArgs again emits nothing.
    value = newValue
}
