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
import com.dramevio.rich.filemanager.R
import coroutines.Continuation2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import pages.PageHandlerFactory
import androidx.viewbinding.ViewBinding

abstract class ActionHandler<VB : ViewBinding> : DialogFragment() {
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

    // Full-screen dialog without frame or title; the layout draws its own background
    private fun initDefaults() = setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)

    // A dialog restored after the process was recreated has lost its callers: it closes itself
    private fun restoreSavedState() = dismissAllowingStateLoss()

    fun showFragment(context: FragmentManager) {
        show(context, "")
    }

    open fun showsKeyboard(): Boolean = this is InputDialog

    // Dismissible dialogs can be cancelled by the user and by a tap on their content
    open fun isDismissible(): Boolean = this is CancelableDialog

    abstract fun initViews()
    abstract fun setupListeners()
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    lateinit var binding: VB

    fun openPage(pageType: Int, url: String, cell: FragmentManager?, pageListener: Continuation2?) {
        val request: PageRequest =
            PageHandlerFactory.createRequest(pageType, url, pageListener)
        request.bindView(cell ?: parentFragmentManager)
    }

    /** [openPage] with any page listener (the dialog takes it as it is, e.g. a suspend callback). */
    fun openPage(pageType: Int, url: String, cell: FragmentManager?, pageListener: Any?) {
        PageHandlerFactory.createRequest(pageType, url, pageListener).bindView(cell ?: parentFragmentManager)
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

/** Shows the progress dialog [openPage] built (its bindView is ItemSelectDialog.show). */
private fun app.actions.PageRequest.bindView(manager: androidx.fragment.app.FragmentManager) = show(manager)
