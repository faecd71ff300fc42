/*
 * Shows a file manager page as a fragment. createBinding inflates the layout and gathers the
 * looked-up child views into a FramePanelBinding. initObservers attaches the single ItemAdapter to
 * the page list, and adaptActions wires the adapter, the progress bar and four click listeners,
 * each of which is given this fragment. Background work runs as FileManagerPageTask coroutines in
 * lifecycleScope: indices 0, 1 and 2 start from initViews and 4 from initObservers.
 * cancelAnimation marks the page as released and stops the progress bar's animator.
 */
package app.filemanager.pages

import app.adapter.ItemAdapter
import app.ui.ViewBindingFragment
import app.support.StringDecoder
import app.ui.binding.FramePanelBinding
import app.ui.binding.LabelRowBinding
import app.ui.binding.BoxFactory
import app.viewmodel.StateViewModel
import androidx.viewbinding.ViewBindings
import callbacks.AdapterCallback
import callbacks.ProgressCallback
import app.network.MenuBinding
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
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
    @Suppress("UNCHECKED_CAST")
    val dataFlow = ViewModelLazy(
        StateViewModel::class,
        PropertyGetter(this, 0) as () -> ViewModelStore,
        PropertyGetter(this, 2) as () -> ViewModelProvider.Factory,
        PropertyGetter(this, 1) as () -> CreationExtras
    )
    /**
     * Both view models are created only on the first read of value. dataFlow builds its
     * ViewModelLazy from three PropertyGetter providers for the store, the factory and the extras.
     * This one uses the fragment's viewModels delegate, so it is scoped to this fragment, and
     * reading it before the fragment is attached throws.
     */
    val stateFlow: Lazy<FileManagerViewModel> = viewModels()

    // Create an ItemAdapter instance for the RecyclerView of the file manager page
    val adapter = ItemAdapter()

    /**
     * Each call launches a separate coroutine, so the three tasks run independently of one another
     * and are cancelled when the fragment's lifecycle is destroyed; they differ only in their
     * third argument.
     */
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
        // Passing attachToRoot as false makes inflate return the layout's own root rather than the
        // container, which the ConstraintLayout cast further down relies on; the caller attaches
        // the view.
        val view = inflater.inflate(R.layout.bq, container, false)
        // Every required child is looked up by id, and a missing one throws NullPointerException
        // whose message ends with that id's resource name, so a layout mismatch fails here during
        // inflation rather than later.
        val layout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bb)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.bb))
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ju)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.ju))
        // The following ids are searched inside this sub-view, not the whole page, which is why
        // R.id.jn can be looked up again under kr and ku.
        val cmb = ViewBindings.findChildViewById<View>(view, R.id.kc)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.kc))
        // The result is discarded, so this lookup only makes inflation fail when the child is
        // absent.
        ViewBindings.findChildViewById<AppCompatImageView>(cmb, R.id.jn)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.jn))
        val mtc1 = ViewBindings.findChildViewById<CircleProgressBar>(cmb, R.id.p0)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.p0))
        val mtc2 = ViewBindings.findChildViewById<AppCompatTextView>(cmb, R.id.up)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.up))
        ViewBindings.findChildViewById<AppCompatTextView>(cmb, R.id.v_)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.v_))
        val mtc3 = ViewBindings.findChildViewById<AppCompatTextView>(cmb, R.id.vg)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cmb.resources.getResourceName(R.id.vg))
        // cmb must be a ConstraintLayout or the cast throws ClassCastException; the wrapper keeps
        // the progress bar and the two text views found as mtc2 and mtc3.
        val menu = MenuBinding(
            cmb as ConstraintLayout,
            mtc1,
            mtc2,
            mtc3
        )
        val swc1 = ViewBindings.findChildViewById<View>(view, R.id.kr)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.kr))
        ViewBindings.findChildViewById<AppCompatImageView>(swc1, R.id.jn)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + swc1.resources.getResourceName(R.id.jn))
        ViewBindings.findChildViewById<AppCompatImageView>(swc1, R.id.jq)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + swc1.resources.getResourceName(R.id.jq))
        ViewBindings.findChildViewById<AppCompatTextView>(swc1, R.id.va)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + swc1.resources.getResourceName(R.id.va))
        // Only the root and the constant 1 are passed on, so the three lookups above serve purely
        // as presence checks.
        val switchable =BoxFactory(
            swc1 as ConstraintLayout,1)
        val lyt = ViewBindings.findChildViewById<View>(view, R.id.ku)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.ku))
        ViewBindings.findChildViewById<AppCompatImageView>(lyt, R.id.jn)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lyt.resources.getResourceName(R.id.jn))
        ViewBindings.findChildViewById<AppCompatImageView>(lyt, R.id.jw)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lyt.resources.getResourceName(R.id.jw))
        val lbl1 = ViewBindings.findChildViewById<AppCompatTextView>(lyt, R.id.v5)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lyt.resources.getResourceName(R.id.v5))
        ViewBindings.findChildViewById<AppCompatTextView>(lyt, R.id.va)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lyt.resources.getResourceName(R.id.va))
        // Of this row's four looked-up children, only lbl1 is kept in the binding.
        val label = LabelRowBinding(
            lyt as ConstraintLayout,
            lbl1,1
        )
        val lst = ViewBindings.findChildViewById<RecyclerView>(view, R.id.qb)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.qb))
        // The two text views v7 and v8 are required to exist but are not stored in the binding.
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.v7)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.v7))
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.v8)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.v8))
        // The root cast requires the layout's top element to be a ConstraintLayout, otherwise
        // ClassCastException is thrown here.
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
        val recyclerView = binding.pageList
        // addItemDecoration appends rather than replaces, so running this more than once on the
        // same list would stack a second spacing decoration.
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
        // The adapter callback and the progress listener each receive this fragment and keep it
        // for as long as they stay registered on the views.
        val callback = AdapterCallback(5, this)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        adapter.listener = callback
        (binding.previewHeader.progressBar as CircleProgressBar)
            .progressChangedListener = ProgressCallback(5, this)
        (binding.previewHeader.rootLayout as ConstraintLayout)
            .setOnClickListener(FileManagerPageClickListener(this, 0))
        // The four click listeners differ only by their index from 0 to 3 and go on the header
        // root, the toolbar root, the controls root and the image view.
        binding.toolbar.rootView.setOnClickListener(FileManagerPageClickListener(this, 1))
        binding.controls.rootView.setOnClickListener(FileManagerPageClickListener(this, 2))
        binding.imageView.setOnClickListener(FileManagerPageClickListener(this, 3))
    }

    /**
     * Nothing is done here; all of this class's work starts from initViews, initObservers and
     * adaptActions.
     */
    override fun initData() {}

    /**
     * Marks the page as released, removes all listeners from the circular progress bar's
     * [ValueAnimator] and cancels it.
     */
    override fun cancelAnimation() {
        // Listeners are removed before cancel because ValueAnimator.cancel notifies registered
        // AnimatorListeners with onAnimationCancel and onAnimationEnd. With them detached, the
        // cancel triggers none of those callbacks. removeAllListeners leaves update listeners in
        // place, but cancel stops further updates.
        isReleased = true

        // Get the circular progress bar's ValueAnimator object from the binding's
        // MenuBinding object and assign it to a local variable
        val animator: ValueAnimator = (binding.previewHeader.progressBar as CircleProgressBar).progressAnimator

        // Remove all listeners from the circular progress bar's ValueAnimator object
        animator.removeAllListeners()
        // Remove all listeners again
        animator.removeAllListeners()
        // Cancel the circular progress bar's ValueAnimator object
        animator.cancel()
    }
}
