package app.ui

import app.actions.FileDataFragment
import app.ui.click.ClickDispatcher
import dialog.FileBrowserFragment
import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ClearCacheContinuation<VB : ViewBinding> : FileBrowserFragment() {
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

    abstract fun initViews()

    abstract fun initObservers()

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(-1, -1)
            setCancelable(this@ClearCacheContinuation is FileDataFragment)
            setCanceledOnTouchOutside(this@ClearCacheContinuation is FileDataFragment)
        }
    }
}
