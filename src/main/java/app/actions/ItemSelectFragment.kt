/*
 * Confirmation dialog that shows counts of the FileData items passed in its arguments, presets two
 * checkboxes from a stored selection mode, and deletes the items on request. setupListeners loads
 * the items into selectedItems, so it must run before deleteSelected, which otherwise does
 * nothing. applyChecked starts deleteSelected on a caller-supplied continuation. The binding is
 * built by hand and throws a NullPointerException naming the first missing child view.
 */
package app.actions

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.checkbox.MaterialCheckBox
import com.dramevio.rich.filemanager.R
import files.RecycleRepository as Repository
import app.ui.binding.CheckableRowBinding
import app.files.FileData
import files.FileOperations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import span.LinkSpanBuilder
import app.storage.PrefsStore
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.support.StringDecoder
import app.ui.BaseBindingDialogFragment
import androidx.viewbinding.ViewBindings as ViewFinder

class ItemSelectFragment : BaseBindingDialogFragment<CheckableRowBinding>() {
    // Closes the dialog.
    fun confirmSelection() = dismiss()

    /**
     * Stays null until setupListeners reads it from the arguments.
     */
    var selectedItems: List<FileData>? = null

    var onSelectionChanged: (Any?) -> Unit = {}
    val settingsStore = PrefsStore(0, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Read through settingsStore's delegate on every access, so isAllSelected reflects the value
     * stored at that moment.
     */
    val selectionMode: Int by settingsStore

    companion object {
        val typeTokens = arrayOf<kotlin.reflect.KProperty<*>>(ItemSelectFragment::selectionMode)

        // Runs deleteSelected on the caller's continuation (the progress dialog's task).
        @JvmStatic
        fun applyChecked(dialog: ItemSelectFragment, checked: Boolean, scope: ItemSelectDialog, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            val body: suspend () -> Any? = { dialog.deleteSelected(checked, scope) }
            // If the body finishes without suspending, its result is returned directly. Otherwise
            // COROUTINE_SUSPENDED is returned and the continuation is resumed later. The start is
            // not dispatched.
            return body.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    suspend fun deleteSelected(useRecycleBin: Boolean, progressReporter: ItemSelectDialog) {
        val items = selectedItems ?: return
        // The returned pair's first element is stored in the repository, and its second element is
        // handed to onSelectionChanged.
        val result = FileOperations.delete(items, progressReporter::runOnDispatcher, useRecycleBin)
        Repository.insertAll(result.first)
        onSelectionChanged(result.second)
        delay(10)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CheckableRowBinding {
        val view = inflater.inflate(R.layout.az, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.cr
        run {
            // Each lookup sets missingId before trying the next id, so a null result leaves the
            // failing id in place for the error below.
            val titleText = ViewFinder.findChildViewById(view, R.id.cr) as AppCompatTextView? ?: return@run
            missingId = R.id.d6
            val toolbar = ViewFinder.findChildViewById(view, R.id.d6) as AppCompatTextView? ?: return@run
            missingId = R.id.dh
            val firstCheckBox = ViewFinder.findChildViewById(view, R.id.dh) as MaterialCheckBox? ?: return@run
            missingId = R.id.dj
            val secondCheckBox = ViewFinder.findChildViewById(view, R.id.dj) as MaterialCheckBox? ?: return@run
            missingId = R.id.uy
            val drawerLayout = ViewFinder.findChildViewById(view, R.id.uy) as AppCompatTextView? ?: return@run
            missingId = R.id.v6
            val subtitleText = ViewFinder.findChildViewById(view, R.id.v6) as AppCompatTextView? ?: return@run
            missingId = R.id.v7
            // This view must exist for the binding to be returned, even though it is not passed to
            // CheckableRowBinding.
            ViewFinder.findChildViewById(view, R.id.v7) as AppCompatTextView? ?: return@run

            return CheckableRowBinding(
                view as LinearLayoutCompat,
                titleText,
                toolbar,
                firstCheckBox,
                secondCheckBox,
                drawerLayout,
                subtitleText
            )
        }
        // Reached only when a lookup returned null and left the run block.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    fun getCheckBinding(): CheckableRowBinding = binding

    fun updateSizeSummary(text: CharSequence) {
        binding.sizeText.text = text
    }

    val isAllSelected: Boolean
        get() {
            // A stored mode of 1 gives true. Any other value gives false.
            return selectionMode == 1
        }

    override fun initViews() {
        binding.titleText.setOnClickListener {
            dismiss()
        }
        binding.subtitleText.setOnClickListener(ButtonClickListener2(this, 1))
    }

    override fun setupListeners() {
        val primaryColor = requireContext().getColor(R.color.b1)
        // Missing arguments, or a value that is not a List, give null. Element types are not
        // checked at runtime.
        selectedItems = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? List<FileData>
        // Items with fileType 0 are counted here and all others below. For example, three items of
        // types 0, 0 and 2 give pluralSize 2 and pluralFolder 1.
        val pluralSize = selectedItems?.count { it.fileType == 0 } ?: 0
        val pluralFolder = selectedItems?.count { it.fileType != 0 } ?: 0
        val selectedText = LinkSpanBuilder(
            getString(
                R.string.df,
                pluralFolder,
                pluralSize,
            ),
        ).apply {
            // Counts are appended in the same order as the format arguments, and each is followed
            // by setColor with primaryColor.
            append(pluralFolder.toString())
            setColor(primaryColor)
            append(pluralSize.toString())
            setColor(primaryColor)
        }.spanned

        binding.dateText.text = selectedText
        // The first box is made visible only when the mode is not 1. Otherwise it keeps the
        // visibility set by its layout.
        binding.secondCheckBox.isChecked = isAllSelected
        binding.firstCheckBox.isChecked = isAllSelected

        if (!isAllSelected) {
            binding.firstCheckBox.visibility = View.VISIBLE
        }


        // Runs on the IO dispatcher, so summarizeItemSelection executes off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            summarizeItemSelection(this@ItemSelectFragment, primaryColor)
        }

    }
}
