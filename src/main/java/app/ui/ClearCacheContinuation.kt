package app.ui

import app.actions.FileDataFragment
import app.ui.click.ClickDispatcher
import androidx.fragment.app.DialogFragment
import com.dramevio.rich.filemanager.R
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ClearCacheContinuation<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initObservers()
        if (this is FileDataFragment) binding.root.setOnClickListener(ClickDispatcher(13, this))
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLogic()
        if(savedInstanceState!=null) recreate()
    }

    // Full-screen dialog without frame or title; the layout draws its own background
    private fun initLogic() = setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)

    // A dialog restored after the process was recreated has lost its callers: it closes itself
    private fun recreate() = dismissAllowingStateLoss()

    abstract fun initViews()

    abstract fun initObservers()

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(-1, -1)
            setCancelable(this@ClearCacheContinuation is FileDataFragment)
            setCanceledOnTouchOutside(this@ClearCacheContinuation is FileDataFragment)
        }
        adjustListHeight()
    }

    /** Sizes the dialog's content once it is shown (FileDataFragment fits its card to its files). */
    open fun adjustListHeight() {}
}
