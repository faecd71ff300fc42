/*
 * Subclasses the create file/folder dialog so its result lambda forwards to a Java-visible
 * callback. It wires the cancel and confirm rows to InputSubmitListener codes 0 and 1. It also
 * lets a caller run the dialog's suspending resolvePaths on its own continuation.
 */
package app.actions

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The create file/folder dialog ([ClearPagesLambda]) as its opener (app.support.ClearPagesLambda.create) and
 * its buttons (InputSubmitListener) use it: the result goes to [actionCallback].
 */
class StoragePathFragment : ClearPagesLambda() {

    /** Receives the created entry (an app.files.FileData, null when it could not be created). */
    @JvmField
    var actionCallback: callback.ActionCallback? = null

    init {
        // The lambda reads actionCallback each time it runs, so the callback can be set after
        // construction; while it is null, results are dropped.
        callback = { actionCallback?.invoke(it) }
    }

    fun applyArguments(args: Bundle) {
        arguments = args
    }

    /** The dialog's cancel and create buttons (the layout's two text buttons) go to [InputSubmitListener]. */
    override fun setupListeners() {
        // The parent's wiring runs first, so any click listener it put on these two views is
        // replaced.
        super.setupListeners()
        binding.root.findViewById<android.view.View>(com.dramevio.rich.filemanager.R.id.switch_input_row_cancel)
            .setOnClickListener(InputSubmitListener(this, 0))
        binding.root.findViewById<android.view.View>(com.dramevio.rich.filemanager.R.id.switch_input_row_confirm)
            .setOnClickListener(InputSubmitListener(this, 1))
    }

    // Closes the dialog.
    fun close() = dismiss()

    companion object {
        /** [resolvePaths] on the caller's continuation (the progress dialog's task). */
        @JvmStatic
        fun submitRename(fragment: StoragePathFragment, name: String?, host: ActionHost?, continuation: Continuation<Any?>): Any? {
            val body: suspend () -> Any? = { fragment.resolvePaths(name!!, host!!) }
            // Returns COROUTINE_SUSPENDED when resolvePaths suspends, and its result directly
            // otherwise.
            return body.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
