/*
 * Dialog fragment that inflates a header item layout, gives its title and subtitle the same
 * listener type with different integers, and starts a file-opening coroutine tied to the
 * fragment's lifecycle.
 */
package app.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.installer.FileOpenCoroutine
import app.ui.BaseBindingDialogFragment
import app.ui.binding.HeaderItemBinding
import kotlinx.coroutines.launch

internal class FileItemBinder : BaseBindingDialogFragment<HeaderItemBinding>() {
    // Closes the dialog.
    fun close() = dismiss()

    /**
     * Passes false so the inflated view is not attached to the container here.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HeaderItemBinding =
        HeaderItemBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.titleText.setOnClickListener(FinishActivityListener(this, 0))
        binding.subtitleText.setOnClickListener(FinishActivityListener(this, 1))
    }

    override fun setupListeners() {
        // Launched in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed; it receives both the fragment and the launched scope.
        lifecycleScope.launch { FileOpenCoroutine(this@FileItemBinder).invoke(this) }
    }
}
