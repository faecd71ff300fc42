package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.actions.CancelableDialog
import app.actions.InputDialog
import app.actions.PageRequest
import app.ui.click.ClickDispatcher
import coroutines.Continuation2
import host.ContextHost
import host.ExecutionContext
import pages.PageHandlerFactory
import androidx.viewbinding.ViewBinding

abstract class ActionHandler<VB : ViewBinding> : ContextHost() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDefaults()
        if (savedInstanceState != null) restoreSavedState()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        setupListeners()
        if (showsKeyboard()) dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        if (isDismissible()) binding.root.setOnClickListener(ClickDispatcher(14, this))
    }

    fun showFragment(context: ExecutionContext) {
        show(context, "")
    }

    open fun showsKeyboard(): Boolean = this is InputDialog

    // Dismissible dialogs can be cancelled by the user and by a tap on their content
    open fun isDismissible(): Boolean = this is CancelableDialog

    abstract fun initViews()
    abstract fun setupListeners()
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    lateinit var binding: VB

    fun openPage(pageType: Int, url: String, cell: ExecutionContext?, pageListener: Continuation2?) {
        val request: PageRequest =
            PageHandlerFactory.createRequest(pageType, url, pageListener)
        request.bindView(cell ?: requireExecutionContext())
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.setCancelable(isDismissible())
        dialog?.setCanceledOnTouchOutside(isDismissible())
    }
}
