/*
 * Shows a dialog that lets the user browse folders and pick a destination folder for files that
 * were passed in through the parcelable arguments. The current folder is kept in rootPath as a
 * list of path segments. Two coroutines watch it: one lists that folder into selectedFiles, which
 * the FileView draws, and one fills the breadcrumb adapter. Taps on a breadcrumb or on a folder in
 * the FileView set rootPath again, so the listing follows. fetchAndPublish then pastes or extracts
 * the selected items into rootPath and reports the result through mCallback.
 */
package app.filebrowser

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.ItemSelectDialog
import app.ui.BaseBindingDialogFragment
import callback.ActionCallback
import callbacks.Page
import app.entry.Entry
import app.file.extra.FilePathExtra
import app.filemanager.ui.PageAdapter
import app.files.FileData
import app.files.FileOps
import app.support.createFileItem
import app.settings.AppSettings
import app.support.StringDecoder
import app.util.dispatch.IntervalTimer
import app.ui.binding.DetailPanelBinding
import app.ui.binding.FileBrowserBinding2
import kotlin.math.roundToInt
import androidx.viewbinding.ViewBindings
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.FileView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FileBrowserFragment : BaseBindingDialogFragment<FileBrowserBinding2>() {

    companion object

    /**
     * Set from the arguments in setupListeners; while it is null, the destination-click handler
     * and fetchAndPublish do nothing.
     */
    var pathExtra: FilePathExtra? = null
    /**
     * Receives the operation type, the destination segments and the result map at the end of
     * fetchAndPublish.
     */
    var mCallback: Page = ParamNullCheckFunction(0)
    var total: ActionCallback = IntervalTimer(3)

    /**
     * Starts at the external storage root, split into segments. StateFlow skips a value equal to
     * the current one, so reassigning the same path does not list the folder again.
     */
    @JvmField val rootPath = MutableStateFlow(
        FileOps.splitStoragePath(Environment.getExternalStorageDirectory().absolutePath, false)
    )
    /**
     * Holds the latest folder listing; null is drawn as an empty list.
     */
    @JvmField val selectedFiles = MutableStateFlow<List<*>?>(null)
    @JvmField val loading = MutableStateFlow(false)
    /**
     * Despite its name, ends true when a listing comes back null or empty.
     */
    @JvmField val refreshing = MutableStateFlow(false)

    val listAdapter = PageAdapter(0)

    // Binds the layout's views; fails with the name of the first id that is missing.
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FileBrowserBinding2 {
        // missingId is advanced just before each lookup, so when a view is absent the thrown
        // message names that view's id.
        val view = inflater.inflate(R.layout.b2, group, false)
        var missingId = R.id.cr
        val cancelText = ViewBindings.findChildViewById(view, R.id.cr) as AppCompatTextView?
        if (cancelText != null) {
            missingId = R.id.cw
            val confirmText = ViewBindings.findChildViewById(view, R.id.cw) as AppCompatTextView?
            if (confirmText != null) {
                missingId = R.id.hv
                val fileView = ViewBindings.findChildViewById(view, R.id.hv) as FileView?
                if (fileView != null) {
                    missingId = R.id.je
                    val icon = ViewBindings.findChildViewById(view, R.id.je) as AppCompatImageView?
                    if (icon != null) {
                        missingId = R.id.kk
                        val headerView = ViewBindings.findChildViewById<View>(view, R.id.kk)
                        if (headerView != null) {
                            // The header is a nested layout, so it is wrapped in its own binding
                            // rather than used as a plain view.
                            val header = DetailPanelBinding.bind(headerView)
                            missingId = R.id.ks
                            val container = ViewBindings.findChildViewById(view, R.id.ks) as ConstraintLayout?
                            if (container != null) {
                                missingId = R.id.oy
                                val progressBar = ViewBindings.findChildViewById(view, R.id.oy) as ProgressBar?
                                if (progressBar != null) {
                                    missingId = R.id.qi
                                    val recyclerView = ViewBindings.findChildViewById(view, R.id.qi) as RecyclerView?
                                    if (recyclerView != null) {
                                        missingId = R.id.v7
                                        val titleText = ViewBindings.findChildViewById(view, R.id.v7) as AppCompatTextView?
                                        if (titleText != null) {
                                            return FileBrowserBinding2(
                                                view as LinearLayoutCompat,
                                                cancelText,
                                                confirmText,
                                                fileView,
                                                icon,
                                                header,
                                                container,
                                                progressBar,
                                                recyclerView,
                                                titleText
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The message is a decoded prefix followed by the full resource name of the missing id.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {

        binding.toolbarPanel.root.setOnClickListener {}

        lifecycleScope.launch {
            // Each new path triggers a fresh listing. Because StateFlow conflates, a quick run of
            // taps may list only the last path.
            rootPath.collect { loadFolders(it) }
        }

        lifecycleScope.launch {
            selectedFiles.collect { @Suppress("UNCHECKED_CAST") binding.fileView.showFiles(it.orEmpty() as List<FileData>) }
        }

        lifecycleScope.launch {
            loading.collect { binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        }

        lifecycleScope.launch {
            rootPath.collect {
                @Suppress("UNCHECKED_CAST")
                (listAdapter.items as ArrayList<Any?>).apply { clear(); addAll(it) }
                listAdapter.notifyDataSetChanged()
            }
        }

        binding.thumbnail.setOnClickListener {
            lifecycleScope.launch {
                // Lists the current folder directly, since setting rootPath to the same value
                // would not emit.
                loadFolders(rootPath.value)
            }
        }

        binding.sizeText.setOnClickListener {
            // Adds a file item for the current folder to a copy of the existing selection, then
            // closes the dialog. With no pathExtra, the dialog stays open.
            val path = FileOps.joinPaths(rootPath.value)

            val filePathExtra = pathExtra ?: return@setOnClickListener
            filePathExtra.selectedList = mutableListOf<FileData>().apply {
                addAll(filePathExtra.selectedList ?: emptyList<FileData>())
                add(createFileItem(path))
            }.toList()

            dismiss()
        }

        // A tap on a path segment goes back to that folder
        listAdapter.setPrimary { _, position -> rootPath.value = rootPath.value.subList(0, (position as Int) + 1).toList(); Unit }

        binding.fileView.apply {
            // Opening a folder replaces the whole path with that folder's split path, instead of
            // appending one segment.
            directoryClick = ActionCallback { dir -> rootPath.value = FileOps.splitStoragePath((dir as FileData).path, false); Unit }
            onDone = Entry(
                1,
                this@FileBrowserFragment,
                FileBrowserFragment::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0,
                1
            )
        }

    }

    override fun setupListeners() {

        // Reads the request; a missing bundle or entry leaves pathExtra null.
        val filePathExtra = arguments?.getParcelable<FilePathExtra>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        pathExtra = filePathExtra

        // Picks the title by operation type: 3 and 1 each get their own string, and any other
        // value, null included, gets the third.
        val textRes = when (filePathExtra?.type) {
            3 -> {
                R.string.mp
            }

            1 -> {
                R.string.mj
            }

            else -> {
                R.string.mk
            }
        }

        val linear = binding.detailsLayout
        val linearParam = linear.layoutParams
        val deviceHeight =
            context?.resources?.displayMetrics?.heightPixels ?: 300
        // Makes the panel 75% of the screen height. For example, 2000 px gives 1500. Without a
        // context, 300 is used, which gives 225.
        val desiredHeight = (deviceHeight * 0.75f).roundToInt()
        linearParam.height = desiredHeight
        linear.layoutParams = linearParam
        binding.dateText.setText(textRes)

        binding.childList.adapter = listAdapter

        binding.fileView.mode = true

        // The picker's buttons: new folder (je), "refresh" (cr), paste into this folder (cw)
        binding.thumbnail.setOnClickListener(FileOpClickListener(this, 0))
        binding.nameText.setOnClickListener(FileOpClickListener(this, 1))
        binding.sizeText.setOnClickListener(FileOpClickListener(this, 2))

    }

    override fun onStart()
    {
        super.onStart()
        // The key listener is attached here because the dialog exists by onStart. It stays null
        // when there is no dialog, and then nothing is attached.
        dialog?.setOnKeyListener(BackKeyListener(this@FileBrowserFragment))
    }

    // Lists the current folder again
    fun refresh() {
        lifecycleScope.launch {
            loadFolders(rootPath.value)
        }
    }

    suspend fun loadFolders(list: List<*>) {

        // loading drives the progress bar, which is visible only while the listing runs.
        loading.value = true
        refreshing.value = false

        // Hidden files are included only when the setting equals exactly 1.
        val showHidden = AppSettings.showHiddenFiles == 1
        val folder = FileOps.listFolders(list, showHidden, true)

        selectedFiles.value = folder
        loading.value = false
        refreshing.value = folder.isNullOrEmpty()

    }

    suspend fun fetchAndPublish(settings: ItemSelectDialog) {

        // Stops without calling mCallback when there is no request or no selection.
        val filePathExtra = pathExtra ?: return
        val selectedArray = filePathExtra.selectedList ?: return

        // Type 1 extracts the selection into the current folder, using the request's password
        // field. Every other type pastes it there, and type 3 makes the paste a move.
        val fileScan: Map<*, *> = if (filePathExtra.type != 1) {
            val currentPath = rootPath.value
            val isMove = pathExtra?.type == 3
            // The dialog's runOnDispatcher is passed as a function reference, and the file
            // operation uses it as its progress hook.
            val progress = settings::runOnDispatcher
            FileOps.pasteInto(selectedArray, progress, currentPath, isMove)
        } else {
            val targetPath = filePathExtra.password
            val currentPath = rootPath.value
            val progress = settings::runOnDispatcher
            FileOps.extractInto(currentPath, targetPath, selectedArray, progress)
        }

        // Reads the type from pathExtra again and the path from rootPath again, so it uses their
        // values at the moment the operation finishes.
        mCallback.invoke(pathExtra?.type, rootPath.value, fileScan)
        // Suspends for 10 ms after reporting, before the caller resumes.
        delay(10L)
    }

}
