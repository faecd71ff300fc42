/*
 * Base fragment whose view comes from a binding the subclass makes, with every setup step an empty
 * hook to override.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment showing a [ViewBinding]: [createBinding] makes it, then the hooks run in order once
 * the view exists (arguments, views, observers, listeners, actions, data); [cancelAnimation] runs
 * when the view goes away.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : Fragment() {
    /**
     * Reading binding before onCreateView throws UninitializedPropertyAccessException;
     * onDestroyView does not clear it, so it still refers to the old views once isReleased is
     * true.
     */
    lateinit var binding: VB

    /** Set once the view is gone, so late callbacks can tell. */
    var isReleased = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reset because a fragment on the back stack can get a new view after onDestroyView has
        // set the flag.
        isReleased = false
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        initViews()
        initObservers()
        initListeners()
        adaptActions()
        initData()
    }

    override fun onDestroyView() {
        // The flag is set before cancelAnimation, so a callback fired by the cancellation already
        // sees the view as released.
        isReleased = true
        cancelAnimation()
        super.onDestroyView()
    }

    open fun initArguments() {}

    open fun initViews() {}

    open fun initObservers() {}

    open fun initListeners() {}

    open fun adaptActions() {}

    open fun initData() {}

    open fun cancelAnimation() {}
}
