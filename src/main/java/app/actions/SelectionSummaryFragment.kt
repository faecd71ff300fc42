package app.actions

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.BaseBindingDialogFragment
import functions.ResultSupplier
import app.suppliers.DefaultResultSupplier
import app.support.StringDecoder
import span.LinkSpanBuilder
import app.trash.TrashFile
import app.ui.binding.QuadTextRowBinding
import com.dramevio.rich.filemanager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A dialog that summarizes a list of trash files: counts by fileType are shown in one highlighted
 * text, and the value row is filled later through updateSizeSummary.
 */
class SelectionSummaryFragment : BaseBindingDialogFragment<QuadTextRowBinding>() {
    // Closes the dialog.
    fun close() = dismiss()


    /**
     * Filled from the fragment arguments in setupListeners; it stays null if the argument is
     * absent or fails the cast.
     */
    var selectedItems: List<TrashFile>? = null

    var selectionBuffer: ResultSupplier = DefaultResultSupplier(12)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        QuadTextRowBinding.inflate(inflater, container, false)

    fun updateSizeSummary(text: CharSequence) {
        binding.valueText.text = text
    }

    override fun initViews() {
        // Each listener gets this fragment and an index, 0 for the title and 1 for the subtitle,
        // so one listener class can tell the rows apart.
        binding.titleText.setOnClickListener (DialogClickListener(this, 0))
        binding.subtitleText.setOnClickListener (DialogClickListener(this, 1))
    }

    override fun setupListeners() {
        selectedItems = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? List<TrashFile>
        // A nonzero fileType counts as a folder and zero as plain, so types [0, 2, 0] give folders
        // 1 and plain 2; a null list gives 0 for both.
        val folders = selectedItems?.count { it.let { it.fileType != 0 } } ?: 0
        val plain = selectedItems?.count { it.let { it.fileType == 0 } } ?: 0
        val color = requireContext().getColor(R.color.b1)
        val summary = LinkSpanBuilder(getString(R.string.df, folders, plain))
        // Highlight both counts inside the summary text
        summary.append(folders.toString())
        summary.setColor(color)
        summary.append(plain.toString())
        summary.setColor(color)
        binding.extraText.text = summary.spanned
        // The work runs on the IO dispatcher in the lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { summarizeSelection(this@SelectionSummaryFragment, color) }
    }
}
