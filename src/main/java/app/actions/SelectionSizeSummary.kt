/*
 * Computes the total byte size of a fragment's current selection and shows it as a coloured size
 * inside a summary string. Each of the three summarize functions sums its items the same way.
 * Items with fileType 0 have their size read from disk through readFileSuspend, and every other
 * item uses its stored size. The total is formatted and placed into the R.string.om template. The
 * first occurrence of the formatted size in that text gets a ForegroundColorSpan, and the result
 * is handed to the owner's updateSizeSummary on Dispatchers.Main.
 */
package app.actions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.files.FileItem
import app.support.StringDecoder
import app.util.AppUtils
import com.dramevio.rich.filemanager.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.NumberFormat

/**
 * A null selectedItems list leaves the total at 0, so the summary shows the formatted zero size.
 * For example, a fileType 0 item read as 4096 bytes plus an item storing 1000 gives 5096.
 */
suspend fun summarizeItemSelection(owner: ItemSelectFragment, color: Int) {
    var totalSize = 0L
    owner.selectedItems?.let { items ->
        for (file in items) {
            // Only fileType 0 triggers a disk read; any other value trusts the size already held
            // by the item.
            totalSize += when (file.fileType) {
                0 -> FileItem.FileOps.readFileSuspend(File(file.filePath))
                else -> file.fileSize.toLong()
            }
        }
    }
    val summary = owner.getString(R.string.om, AppUtils.formatFileSize(totalSize))
    StringDecoder.decode(ByteArray(0), ByteArray(0))
    val text = SpannableString(summary)
    val location = AppUtils.formatFileSize(totalSize)

    // NumberFormat rejects a String argument, so the plain size text is normally kept
    val data = try {
        NumberFormat.getInstance().format(location)
    } catch (ignored: java.lang.Exception) {
        location
    } as String?

    var start = -1
    var end = 0
    if (data != null) {
        // indexOf returns the first match, so if the template's own words contain the same text
        // earlier, that earlier span is coloured instead.
        start = text.indexOf(data, 0)
        end = start + data.length
    }
    // start stays -1 when the size text does not appear in the summary, and then the text is shown
    // uncoloured.
    if (start != -1) {
        text.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Only the UI update hops to the main dispatcher; the disk reads above run on whatever
    // dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        owner.updateSizeSummary(text)
    }
}

/**
 * Same steps as summarizeItemSelection, but the items come from owner.files and are read through
 * the Any? accessors below.
 */
suspend fun summarizeSelectedFiles(owner: SelectedFilesFragment, color: Int) {
    var totalSize = 0L
    owner.files?.let { items ->
        for (file in items) {
            totalSize += when (file.fileType) {
                0 -> FileItem.FileOps.readFileSuspend(File(file.filePath))
                else -> file.fileSize.toLong()
            }
        }
    }
    val summary = owner.getString(R.string.om, AppUtils.formatFileSize(totalSize))
    StringDecoder.decode(ByteArray(0), ByteArray(0))
    val text = SpannableString(summary)
    val location = AppUtils.formatFileSize(totalSize)

    // NumberFormat rejects a String argument, so the plain size text is normally kept
    val data = try {
        NumberFormat.getInstance().format(location)
    } catch (format: java.lang.Exception) {
        location
    } as String?

    var start = -1
    var end = 0
    if (data != null) {
        start = text.indexOf(data, 0)
        end = start + data.length
    }
    if (start != -1) {
        text.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    withContext(Dispatchers.Main) {
        owner.updateSizeSummary(text)
    }
}

/**
 * Same steps again, but each item's path and size are read directly, and size is added without
 * conversion.
 */
suspend fun summarizeSelection(owner: SelectionSummaryFragment, color: Int) {
    var totalSize = 0L
    owner.selectedItems?.let { items ->
        for (file in items) {
            totalSize += when (file.fileType) {
                0 -> FileItem.FileOps.readFileSuspend(File(file.path))
                else -> file.size
            }
        }
    }
    val summary = owner.getString(R.string.om, AppUtils.formatFileSize(totalSize))
    StringDecoder.decode(ByteArray(0), ByteArray(0))
    val text = SpannableString(summary)
    val location = AppUtils.formatFileSize(totalSize)

    // NumberFormat rejects a String argument, so the plain size text is normally kept
    val data = try {
        NumberFormat.getInstance().format(location)
    } catch (format: java.lang.Exception) {
        location
    } as String?

    var start = -1
    var end = 0
    if (data != null) {
        start = text.indexOf(data, 0)
        end = start + data.length
    }
    if (start != -1) {
        text.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    withContext(Dispatchers.Main) {
        owner.updateSizeSummary(text)
    }
}

/** Size reads of the summaries above: [FileOps.readFileSuspend] gives the byte count of a file or folder tree. */
private object SelectionFileOps {
    /**
     * A result that is not a Number, including null, counts as 0 bytes; any other number is
     * converted to Long.
     */
    suspend fun readFileSuspend(file: File): Long =
        (app.files.FileOps.readFileSuspend(file) as? Number)?.toLong() ?: 0L
}

/**
 * Makes FileOps on the FileData companion resolve to SelectionFileOps.
 */
private val app.files.FileData.Companion.FileOps: SelectionFileOps get() = SelectionFileOps

// SelectedFilesFragment.files is a List<*> of FileData (its arguments).
private val Any?.fileType: Int get() = (this as app.files.FileData).fileType
/**
 * Each accessor casts its receiver to FileData and returns the matching property.
 */
private val Any?.filePath: String get() = (this as app.files.FileData).filePath
private val Any?.fileSize: Long get() = (this as app.files.FileData).fileSize
