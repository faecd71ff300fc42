/*
 * Shows one group of files, passed in through the arguments, in a dialog whose height follows the
 * number of files, and lets the user mark files as safe. initViews reads the files into fileList
 * and the group's md5 from the arguments. Selection changes in the list are copied into
 * chosenFiles, which feeds the edit summary text and the action button. A button press sends the
 * chosen paths to addSafeFiles, then calls refresh, then asks for the md5 group to be removed.
 */
package app.actions

import ad.data.DescriptorFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.clean.duplicate.AppState
import app.clean.duplicate.addSafeFiles
import app.clean.duplicate.refresh
import app.clean.duplicate.removeGroupAfterAdditionalEvaluation
import app.clean.duplicate.toggleSafeSelection
import app.coroutines.DispatcherHolder
import app.display.dpToPixels
import flow.LiveDataFactory
import app.listener.FileSelectStatusListener
import app.support.StringDecoder
import app.ui.ViewBindingDialogFragment
import app.ui.binding.FileEntryBinding
import app.util.UriHelpers
import kotlinx.coroutines.launch

class FileDataFragment : ViewBindingDialogFragment<FileEntryBinding>() {
    // Closes the dialog.
    fun onActionDone() = dismiss()


    /**
     * The view model is shared at activity scope, and its factory is built from two listeners on
     * the parent EliminationFragment. The require makes the first access throw
     * IllegalArgumentException under any other parent, and requireParentFragment throws when there
     * is no parent at all.
     */
    val fileLoader: AppState by activityViewModels {
        require(requireParentFragment() is EliminationFragment) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        val fragment = requireParentFragment() as EliminationFragment
        obtainViewModelFactory(fragment.clickOperationListener, fragment.clickActionListener)
    }
    var selection = DescriptorFactory(3)
    @JvmField
    val fileList = LiveDataFactory.create(null)
    /**
     * This is null when the argument is absent. In that case an icon click does nothing, and group
     * removal uses the StringDecoder result instead.
     */
    var md5: String? = null

    companion object {
        var FILE_DATA_KEY = "com.dramevio.rich.filemanager/fileData"
        var MD5_KEY = "com.dramevio.rich.filemanager/md5"

        /**
         * Both keys get StringDecoder results when the class loads, replacing their literals. Code
         * that builds the arguments must read these fields rather than repeat the literals.
         */
        init {
            FILE_DATA_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            MD5_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmField
        val cache = DispatcherHolder(20)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FileEntryBinding {
        return FileEntryBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // The safe cast gives null instead of throwing when the argument is missing or is not a
        // List, and that null is passed on to setFiles.
        val files = arguments?.getSerializable(FILE_DATA_KEY) as? List<*>
        fileList.setFiles(files)
        md5 = arguments?.getString(MD5_KEY)
    }

    override fun adjustListHeight() {
        super.adjustListHeight()

        // A dim amount of zero leaves the screen behind the dialog undarkened. The safe calls skip
        // this step when there is no dialog or window.
        getDialog()?.window?.setDimAmount(0.0f)
        val files = fileList.getFiles()
        val height = files?.size ?: 0
        val cardView = binding.cardView
        val layoutParams = cardView.layoutParams
        // Fixed 150dp part plus 90dp per file, with at most five files counted
        layoutParams.height = if (height > 5) {
            // Eight files, for example, give 5 × 90 + 150 = 600dp, so longer lists scroll inside
            // that height.
            dpToPixels(90.0f) * 5 + dpToPixels(150.0f)
        } else {
            // Three files give 3 × 90 + 150 = 420dp, and an empty or missing list leaves only the
            // 150dp part.
            dpToPixels(90.0f) * height + dpToPixels(150.0f)
        }
        cardView.layoutParams = layoutParams
    }

    override fun initObservers() {
        binding.fileView.apply {
            setOnFileSelectedStatusChangedListener(
                FileSelectStatusListener(
                    2,
                    fileLoader,
                    AppState::class.java,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    0,
                    6
                )
            )
            setOnEditStatusChangedListener { viewModel(this@FileDataFragment).toggleSafeSelection() }
            // Each selection change goes through setSelectedSorted, which refreshes chosenFiles.
            setOnSelectStatusChangedListener { fileList.setSelectedSorted(it) }
            setOnDone { viewModel(this@FileDataFragment).toggleSafeSelection() }
        }
        binding.iconView.setOnClickListener {
            md5?.let { md5 ->
                UriHelpers.showImageDialog(context, md5)
            }
        }
        binding.actionButton.setOnClickListener {
            // The three steps run in order in one coroutine tied to the fragment's lifecycle. The
            // path!! throws NullPointerException if any chosen file has no path.
            lifecycleScope.launch {
                fileList.filterAndCast {
                    viewModel(this@FileDataFragment).addSafeFiles(it.map { it.path!! })
                }
                viewModel(this@FileDataFragment).refresh()
                // viewStateProvider returns this fragment, so this is the same view model as the
                // one used for refresh.
                viewModel(viewStateProvider())
                    .removeGroupAfterAdditionalEvaluation(md5 ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        lifecycleScope.launch {
            // updateState writes to actionButton, so both this text and the edit text below land
            // on the button, and the latest emission shows.
            getNormalDisplayText(binding.fileView.context, fileList.stream()).collectAndApply { binding.fileView.updateState { text = it } }
        }

        lifecycleScope.launch {
            getEditDisplayText(
                list = fileList.stream(),
                selectionFlow = fileList.selectionFlow()
            ).collectAndApply { binding.fileView.updateState { text = it } }
        }

        // The group's files go into the list; the button follows the files selected on the page
        error.CoroutineLauncher.launch(lifecycleScope, null, null, LoadFilesLambda(this, null, 0), 3)
        error.CoroutineLauncher.launch(lifecycleScope, null, null, LoadFilesLambda(this, null, 1), 3)
    }

    // The dialog's own state under the names its lines use
    /** The group's files chosen in the dialog's list. */
    private val chosenFiles = kotlinx.coroutines.flow.MutableStateFlow<List<app.files.FileData>>(emptyList())

    /** The list reported a selection change: the chosen files are read again from it, in list order. */
    private fun kotlinx.coroutines.flow.MutableStateFlow<*>.setSelectedSorted(allSelected: Boolean) {
        // Setting a whole new list means StateFlow collectors only see it when it differs from the
        // last one by equality.
        chosenFiles.value = binding.fileView.selectedFiles
    }

    /**
     * The same chosenFiles is returned whatever the receiver is.
     */
    private fun kotlinx.coroutines.flow.MutableStateFlow<*>.selectionFlow(): kotlinx.coroutines.flow.StateFlow<List<app.files.FileData>> = chosenFiles

    /** Runs [block] with the chosen files. */
    private inline fun kotlinx.coroutines.flow.MutableStateFlow<*>.filterAndCast(block: (List<app.files.FileData>) -> Unit) = block(chosenFiles.value)

    private fun viewStateProvider(): FileDataFragment = this

    /** The dialog's summary texts go on its action button. */
    private fun com.dramevio.rich.filemanager.custom.FileView.updateState(block: android.widget.TextView.() -> Unit) {
        // The block runs with actionButton as its receiver, so text = it sets the button's label.
        binding.actionButton.block()
    }
}
