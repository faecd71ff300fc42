package app.filemanager.pages

import app.adapter.ItemAdapter
import app.ui.ViewBindingFragment
import app.support.StringDecoder
import app.ui.binding.FramePanelBinding
import app.ui.binding.LabelRowBinding
import app.ui.binding.SwitchableRootBinding
import app.viewmodel.StateViewModel
import app.clean.intent.ViewFinder
import callbacks.AdapterCallback
import callbacks.ProgressCallback
import factories.FactoryProducer
import menu.MenuBinding
import owners.OwnerLazyProducer
import producers.DeferredProducer
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.CircleProgressBar
import ui.decoration.GridSpacingDecoration
import kotlinx.coroutines.launch

/**
 * File manager page built on [ViewBindingFragment] with a [FramePanelBinding].
 */
class FileManagerPage : ViewBindingFragment<FramePanelBinding>() {
    // Lazily resolved view models
    val dataFlow = ViewModelLazy(
        StateViewModel::class,
        FileManagerPageProducer(this, 0),
        FileManagerPageProducer(this, 2),
        FileManagerPageProducer(this, 1)
    )
    val stateFlow: ViewModelLazy<FileManagerViewModel>

    init {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, DeferredProducer(3, FileManagerPageProducer(this, 3)))
        stateFlow = ViewModelLazy(
            FileManagerViewModel::class,
            OwnerLazyProducer(ownerLazy, 2),
            FactoryProducer(this, 4, ownerLazy),
            OwnerLazyProducer(ownerLazy, 3)
        )
    }

    // Create an ItemAdapter instance for the RecyclerView of the file manager page
    val adapter = ItemAdapter()

    override fun initViews() {
        lifecycleScope.launch(block = FileManagerPageTask(this, null, 0))
        lifecycleScope.launch(block = FileManagerPageTask(this, null, 1))
        lifecycleScope.launch(block = FileManagerPageTask(this, null, 2))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FramePanelBinding {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val view = inflater.inflate(R.layout.bq, container, false)
        val layout = ViewFinder.findChildViewById<FrameLayout>(view, R.id.bb)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.bb))
        val imageView = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ju)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.ju))
        val cmb = ViewFinder.findChildViewById<View>(view, R.id.kc)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.kc))
        ViewFinder.findChildViewById<AppCompatImageView>(cmb, R.id.jn)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.jn))
        val mtc1 = ViewFinder.findChildViewById<CircleProgressBar>(cmb, R.id.p0)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.p0))
        val mtc2 = ViewFinder.findChildViewById<AppCompatTextView>(cmb, R.id.up)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.up))
        ViewFinder.findChildViewById<AppCompatTextView>(cmb, R.id.v_)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.v_))
        val mtc3 = ViewFinder.findChildViewById<AppCompatTextView>(cmb, R.id.vg)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.vg))
        val menu = MenuBinding(
            cmb as ConstraintLayout,
            mtc1,
            mtc2,
            mtc3
        )
        val swc1 = ViewFinder.findChildViewById<View>(view, R.id.kr)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.kr))
        ViewFinder.findChildViewById<AppCompatImageView>(swc1, R.id.jn)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + swc1.resources.getResourceName(R.id.jn))
        ViewFinder.findChildViewById<AppCompatImageView>(swc1, R.id.jq)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + swc1.resources.getResourceName(R.id.jq))
        ViewFinder.findChildViewById<AppCompatTextView>(swc1, R.id.va)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + swc1.resources.getResourceName(R.id.va))
        val switchable =SwitchableRootBinding(
            swc1 as ConstraintLayout,1)
        val lyt = ViewFinder.findChildViewById<View>(view, R.id.ku)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.ku))
        ViewFinder.findChildViewById<AppCompatImageView>(lyt, R.id.jn)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lyt.resources.getResourceName(R.id.jn))
        ViewFinder.findChildViewById<AppCompatImageView>(lyt, R.id.jw)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lyt.resources.getResourceName(R.id.jw))
        val lbl1 = ViewFinder.findChildViewById<AppCompatTextView>(lyt, R.id.v5)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lyt.resources.getResourceName(R.id.v5))
        ViewFinder.findChildViewById<AppCompatTextView>(lyt, R.id.va)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lyt.resources.getResourceName(R.id.va))
        val label = LabelRowBinding(
            lyt as ConstraintLayout,
            lbl1,1
        )
        val lst = ViewFinder.findChildViewById<RecyclerView>(view, R.id.qb)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.qb))
        ViewFinder.findChildViewById<AppCompatTextView>(view, R.id.v7)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.v7))
        ViewFinder.findChildViewById<AppCompatTextView>(view, R.id.v8)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.v8))
        val panelBinding = FramePanelBinding(
            view as ConstraintLayout,
            layout,
            imageView,
            menu,
            switchable,
            label,
            lst
        )
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return panelBinding
    }


    override fun initObservers() {
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(GridSpacingDecoration(2))
        recyclerView.adapter = adapter
        // Start the page's coroutine task
        lifecycleScope.launch(block = FileManagerPageTask(this, null, 4))
    }

    /**
     * Sets the adapter callback, the progress listener of the circular progress bar
     * and the click listeners of the page's views.
     */
    override fun adaptActions() {
        val callback = AdapterCallback(5, this)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        adapter.itemListener = callback
        (binding.menuBinding.progressBar as CircleProgressBar)
            .setProgressChangedListener(ProgressCallback(5, this))
        (binding.menuBinding.rootLayout as ConstraintLayout)
            .setOnClickListener(FileManagerPageClickListener(this, 0))
        binding.switchable.rootLayout.setOnClickListener(FileManagerPageClickListener(this, 1))
        binding.label.rootLayout.setOnClickListener(FileManagerPageClickListener(this, 2))
        binding.iconView.setOnClickListener(FileManagerPageClickListener(this, 3))
    }

    override fun initData() {}

    /**
     * Marks the page as released, removes all listeners from the circular progress bar's
     * [ValueAnimator] and cancels it.
     */
    override fun cancelAnimation() {
        isReleased = true

        // Get the circular progress bar's ValueAnimator object from the binding's
        // MenuBinding object and assign it to a local variable
        val animator: ValueAnimator = (binding.menuBinding.progressBar as CircleProgressBar).progressAnimator

        // Remove all listeners from the circular progress bar's ValueAnimator object
        animator.removeAllListeners()
        // Remove all listeners again
        animator.removeAllListeners()
        // Cancel the circular progress bar's ValueAnimator object
        animator.cancel()
    }
}
