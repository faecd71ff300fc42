/*
 * Builds FileData items from files on disk, formats them as display text, and converts them to and
 * from TrashFile records. createFileItem fills the size with a child count for a directory or the
 * byte length for a file. formatItemSummary shows the modified date followed by that count or
 * size. createTrashEntry puts the trash copy under the app's files directory with a thirty-day
 * expiry, and toFileItem turns a TrashFile back into FileData.
 */
package app.support

import android.os.Environment
import app.storage.ItemViewHolder
import com.dramevio.rich.filemanager.R
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

fun formatItemSummary(item: app.files.FileData): String {
    val itemCount = item.fileSize
    // Shows the date, time and year, with abbreviated names.
    val formattedDate = android.text.format.DateUtils.formatDateTime(
        AppContextHolder.ResourceAccess.context(),
        item.modifyTime,
        android.text.format.DateUtils.FORMAT_SHOW_TIME or
                android.text.format.DateUtils.FORMAT_ABBREV_ALL or
                android.text.format.DateUtils.FORMAT_SHOW_YEAR or
                android.text.format.DateUtils.FORMAT_SHOW_DATE
    )

    // For fileType 0 the value is a count read through a plural resource, e.g. 3 picks the plural
    // form for 3 and formats 3 into it; 0 uses a separate fixed string.
    val sizeText = if (item.fileType == 0) {
        if (itemCount == 0L)
            AppContextHolder.ResourceAccess.context().getString(R.string.lt)
        else
            AppContextHolder.ResourceAccess.context().resources.getQuantityString(
                R.plurals.e,
                itemCount.toInt(),
                itemCount
            )
    } else {
        app.util.AppUtils.formatFileSize(itemCount)
    }

    // The date comes first and the size text last, joined by three decoded pieces.
    return formattedDate +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            sizeText
}

fun createTrashEntry(item: app.files.FileData): app.trash.TrashFile {
    val targetPath = item.filePath
    val file = File(targetPath)

    val parentDir = file.parent

    val storagePrefix = Environment.getExternalStorageDirectory().absolutePath
    // indexOf matches the storage root anywhere in the parent path, not only at its start.
    val prefixIndex = if (parentDir != null) {
        parentDir.indexOf(storagePrefix)
    } else {
        -1
    }
    // keep only the part of the parent path that follows the external storage root
    val relativePath = if (prefixIndex != -1) {
        // E.g. parent /storage/emulated/0/Download with root /storage/emulated/0 gives /Download,
        // so the trash path becomes Trash//Download/<name>.
        parentDir?.substring(storagePrefix.length + prefixIndex)
    } else {
        parentDir
    }

    val separator = File.separator
    val trashPath = "Trash$separator$relativePath$separator${item.fileName}"
    val newFile = File(
        AppContextHolder.ResourceAccess.context().filesDir ?: File(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        trashPath
    )

    val currentTime = System.currentTimeMillis()
    // The record expires thirty days after the moment it is created.
    val expireTime = currentTime + TimeUnit.DAYS.toMillis(30)

    return app.trash.TrashFile(
        item.fileName,
        item.filePath,
        newFile.absolutePath,
        item.fileSize,
        item.fileType,
        currentTime,
        expireTime
    )
}

fun createFileItem(
    file: File,
    isDirectory: Boolean? = null,
    id: Long? = null,
    provider: String? = null,
    filter: app.files.NameFilter? = null,
    sizeType: Int = 0
): app.files.FileData {
    var fileLength = 0L

    // Any sizeType other than 0 skips the disk read and leaves the length at 0.
    if (sizeType == 0) {
        try {
            if (file.isDirectory) {
                // For a directory the size is the number of entries the filter accepts, and 0 when
                // listFiles returns null.
                fileLength = (file.listFiles(filter)?.size ?: 0).toLong()
            } else {
                fileLength = file.length()
            }
        } catch (e: Exception) {
            // the size stays 0 when the file can't be read
        }
    }

    val storageProvider = provider
        ?: ItemViewHolder().getMimeType(file.path)

    // Without a caller id, the hash of a random UUID is used, so two items can share an id;
    // isRandomId records that case.
    val itemId = id ?: UUID.randomUUID().hashCode().toLong()
    val userModified = id == null
    return app.files.FileData(
        itemId,
        file.name,
        file.path,
        fileLength,
        file.lastModified(),
        storageProvider,
        app.files.FileOps.getMountType(
            file.path,
            storageProvider,
            isDirectory ?: file.isDirectory
        ),
        isRandomId = userModified
    )
}

/**
 * Points the item at the trash entry's target path, with 0 for the id and modified time and null
 * in the sixth argument.
 */
fun toFileItem(trashFile: app.trash.TrashFile): app.files.FileData {
    return app.files.FileData(
        0,
        trashFile.name,
        trashFile.target,
        trashFile.size,
        0,
        null,
        trashFile.fileType,
        false
    )
}
