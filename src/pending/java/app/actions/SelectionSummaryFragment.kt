package app.actions

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.BaseBindingDialogFragment
import app.result.ResultSupplier
import app.suppliers.DefaultResultSupplier
import app.support.StringDecoder
import app.text.SpanBuilder
import app.trash.TrashFile
import app.ui.binding.QuadTextRowBinding
import com.dramevio.rich.filemanager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectionSummaryFragment : BaseBindingDialogFragment<QuadTextRowBinding>() {

    var selectedItems: List<TrashFile>? = null

    var selectionBuffer: ResultSupplier = DefaultResultSupplier(12)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        QuadTextRowBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.titleText.setOnClickListener (DialogClickListener(this, 0))
        binding.subtitleText.setOnClickListener (DialogClickListener(this, 1))
    }

    override fun setupListeners() {
        selectedItems = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? List<TrashFile>
        val folders = selectedItems?.count { it.let { it.fileType != 0 } } ?: 0
        val plain = selectedItems?.count { it.let { it.fileType == 0 } } ?: 0
        val color = requireContext().getColor(R.color.b1)
        val summary = SpanBuilder(getString(R.string.df, folders, plain))
        // Highlight both counts inside the summary text
        summary.match(folders)
        summary.color(color)
        summary.match(plain)
        summary.color(color)
        binding.extraText.text = summary.spannable as SpannableString
        lifecycleScope.launch(Dispatchers.IO) { selectedItems.showTotalSize(color) }
    }
}
