/*
 * Base screen fragment: it inflates a view binding, registers back handling and observers once the
 * view exists, then runs argument, view and logic setup on the first resume of each new view.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.util.concurrent.atomic.AtomicBoolean

abstract class FilterSettings<VB : ViewBinding> : Fragment() {
    @JvmField
    val initialized = AtomicBoolean(false)
    lateinit var binding: VB
    lateinit var backPressCallback: AppState

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initialized.set(false)
        binding = createBinding(inflater, container)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        backPressCallback = AppState(0, this)
        // Tied to the view's lifecycle, so the callback goes away with the view
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
        initObservers()
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initArguments()

    abstract fun initLogic()

    override fun onResume() {
        super.onResume()
        // getAndSet flips the flag in the same step, so the block runs only once per view, in this
        // order.
        if (!initialized.getAndSet(true)) {
            initArguments()
            initViews()
            initLogic()
        }
    }

    abstract fun initViews()

    abstract fun initObservers()
}
