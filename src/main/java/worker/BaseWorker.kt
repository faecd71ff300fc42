/*
 * Fixes the order of the FilterSettings hooks: initObservers builds the list and then its
 * listeners, and initLogic starts the load.
 */
package worker

import androidx.viewbinding.ViewBinding
import app.ui.FilterSettings

/**
 * Base of the app-manager tab fragments: a ViewBinding fragment whose list is loaded by [runTask]
 * and shown again (after a search or a selection change) by [onPrepare].
 */
abstract class BaseWorker<VB : ViewBinding> : FilterSettings<VB>() {
    /** Shows the current list again. */
    abstract fun onPrepare()

    /** Loads the list. */
    abstract fun runTask()

    /** Whether the tab shows no entry. */
    abstract fun isReady(): Boolean

    abstract fun setupRecyclerView()

    abstract fun setupListeners()

    override fun initArguments() {
    }

    override fun initObservers() {
        // This order is fixed, so setupListeners always runs after setupRecyclerView has finished.
        setupRecyclerView()
        setupListeners()
    }

    override fun initLogic() {
        runTask()
    }
}
