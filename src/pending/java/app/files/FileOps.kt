package app.files

import android.media.MediaScannerConnection
import android.os.Environment
import app.archive.ArchiveFile
import app.archive.model.ArchiveParameters
import app.context.AppContextHolder
import app.media.KeyField
import app.files.MediaFileScanner
import app.storage.PrefsStore
import app.storage.UriHelpers
import app.support.StringDecoder
import app.util.AppUtils
import java.io.File
import java.util.Calendar
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object FileOps {
    // Records whose index is 0 are added as single files, all others as folders.
    suspend fun copyAllSuspend(file: File, s: String?, list: List<CacheRecord>?, action: suspend (Int) -> Unit): Unit? =
        ArchiveFile(file).use { archive ->
            val options = ArchiveParameters()
            options.encryptFiles = !s.isNullOrBlank()
            options.encryptionMethod = 3
            options.compressionLevel = 2
            if (!s.isNullOrBlank()) {
                val cs = s.toCharArray()
                archive.password = cs
            }
            list?.forEachIndexed { index, data ->
                action(index)
                val entry = File(data.path)
                if (data.index == 0) {
                    archive.addFile(entry, options)
                } else {
                    archive.addFolder(entry, options)
                }
            }
        }

    fun describeEntries(list: List<MediaFileScanner?>?): String {
        val builder = StringBuilder()
        list?.forEachIndexed { index: Int, scanner: MediaFileScanner? ->
            if (index > 0) builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val field = scanner?.data
            if (scanner != null && field != null) {
                field.paths.forEachIndexed { i, path ->
                    if (i > 0) builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    builder.append(scanner.name)
                    builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val matchMode = field.matchMode
                    if (1 == matchMode) {
                        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        builder.append(path)
                        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else if (matchMode == 0) {
                        builder.append(path)
                        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } else if (scanner != null) {
                scanner.fields?.forEachIndexed { i, keyField ->
                    if (i > 0) builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    keyField.paths.forEachIndexed { j, path ->
                        if (j > 0) builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        builder.append(scanner.name)
                        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val matchMode = keyField.matchMode
                        if (1 == matchMode) {
                            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            builder.append(path)
                            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else if (matchMode == 0) {
                            builder.append(path)
                            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            }
        }
        if (list != null && list.isNotEmpty()) {
            builder.insert(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return builder.toString()
    }

    suspend fun submitTask(records: List<CacheRecord>): Any? {
        val context = Dispatchers.IO
        val records1 = FileCollector(records, false, false, null)
        return withContext(context, records1)
    }

    fun splitStoragePath(path: String?, preserveName: Boolean): List<String> {
        if (path == null || path.isBlank()) {
            return listOf(Environment.getExternalStorageDirectory().absolutePath)
        }
        var workingPath: String = path
        val segments: MutableList<String> = ArrayList<String>()
        val sdPath = Environment.getExternalStorageDirectory().absolutePath
        if (workingPath.startsWith(sdPath)) {
            segments.add(sdPath)
            workingPath = workingPath.replace(sdPath, "")
        } else {
            val filesPath = AppContextHolder.context().filesDir.absolutePath
            if (workingPath.startsWith(filesPath)) {
                segments.add(filesPath)
                workingPath = workingPath.replace(filesPath, "")
            } else {
                val cachePath = AppContextHolder.context().cacheDir.absolutePath
                if (workingPath.startsWith(cachePath)) {
                    segments.add(cachePath)
                    workingPath = workingPath.replace(cachePath, "")
                }
            }
        }
        val parts: List<String> = workingPath.split(File.separator)
            .filter { !it.isBlank() }
        if (preserveName) {
            for (i in 0 until parts.size - 1) {
                segments.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                segments.add(parts[i])
            }
        } else {
            for (part in parts) {
                segments.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                segments.add(part)
            }
        }
        return segments
    }

    fun getMountType(path: String, parent: String?, forceNew: Boolean): Int {
        if (forceNew) {
            return 0
        }
        if (parent != null && parent.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return 12
        if (parent != null && parent.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return 3
        if (parent != null && parent.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return 2
        return KeyField.entries
            .filter { it.category != null }
            .firstOrNull { keyField ->
                keyField.paths.contains(UriHelpers.getExtension(path, false))
            }?.category ?: 18
    }

    fun makeUniqueFile(file: File): File {
        val extension = file.extension
        val newFilename = if (extension.isBlank()) "" else ".$extension"
        val parent = file.parent
        var baseName = file.name
        val trimmedNameIdx = baseName.indexOf(".")
        if (trimmedNameIdx != -1) {
            baseName = baseName.substring(0, trimmedNameIdx)
        }
        val uniqueFilename = "$baseName ${System.currentTimeMillis()}$newFilename"
        return File(parent, uniqueFilename)
    }

    suspend fun readFileSuspend(file: File?): Any? {
        val context = Dispatchers.IO
        val files = FileReadTask(file, null)
        return withContext(context, files)
    }

    suspend fun renameDuplicateSuspend(
        record: CacheRecord?,
        string: String?,
        action: suspend (Int) -> Unit,
        resultMap: LinkedHashMap<Long, CacheRecord>
    ) {
        if (record == null) {
            return
        }
        val file = File(record.path)
        action(0)
        if (file.exists() && file.canRead() && file.canWrite()) {
            try {
                val outFile = File(file.parentFile, string)
                if (file.renameTo(outFile)) {
                    resultMap[record.size] = record.copy(name = string, path = outFile.absolutePath)
                }
            } catch (e: Exception) {
            }
        }
    }

    suspend fun cleanUpSuspend(suspend: String?): Any? {
        return withContext(Dispatchers.IO, ClearPagesLambda(suspend, null, 0))
    }

    suspend fun renameWithIndexSuspend(
        records: List<CacheRecord>,
        name: String?,
        action: suspend (Int) -> Unit,
        sizeMap: LinkedHashMap<Long, CacheRecord>
    ) {
        val grouped = records.groupBy { it.index }
        for ((_, groupRecords) in grouped) {
            groupRecords.forEachIndexed { i, record ->
                action(i)
                val file = File(record.path)
                if (file.exists() && file.canRead() && file.canWrite()) {
                    try {
                        val extension = UriHelpers.getExtension(record.uri, true)
                        val extensionSuffix = if (extension != null && !extension.isBlank()) ".$extension" else ""
                        val newName = if (i == 0) "$name$extensionSuffix" else "${name}_${i}${extensionSuffix}"
                        val newFile = File(file.parentFile, newName)
                        if (file.renameTo(newFile)) {
                            sizeMap[record.size] = record.copy(name = newName, path = newFile.absolutePath)
                        }
                    } catch (e: Exception) {
                        // error suppressed
                    }
                }
            }
        }
    }

    suspend fun scanMediaFiles(paths: Array<String>): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        if (paths.isNotEmpty()) {
            MediaScannerConnection.scanFile(AppContextHolder.context(), paths, null, ScanCompletedListener(continuation))
        }
    }

    fun joinPaths(pathList: List<String>): File {
        val sb = StringBuilder()
        for (segment in pathList) {
            var part = segment
            if (part == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                part = File.separator
            }
            sb.append(part)
        }
        return File(sb.toString())
    }

    suspend fun buildExpiryReport(previousTime: Long?): Any? {
        val currentTime = System.currentTimeMillis()
        val expiryTimestamp = previousTime ?: run {
            val retentionMode: Int by PrefsStore(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val offsetDays = -(if (retentionMode == 0) 3 else if (2 == retentionMode) 30 else 7)
            val cal = Calendar.getInstance().apply {
                timeInMillis = currentTime
                add(Calendar.DATE, offsetDays)
            }
            AppUtils.startOfDay(cal.timeInMillis)
        }

        val expiryEpoch = expiryTimestamp / 1000
        val nowEpoch = currentTime / 1000

        val mediaFilesToDelete = MediaFileScanner(StringDecoder.decode(byteArrayOf(), byteArrayOf()), listOf(
            KeyField.DATE_TAKEN, KeyField._DATA, KeyField.DATE_ADDED, KeyField.DATE_MODIFIED,
            KeyField.DURATION, KeyField._ID, KeyField.WIDTH, KeyField.HEIGHT, KeyField.MIME_TYPE
        ), null)

        val audioFilesToDelete = MediaFileScanner(StringDecoder.decode(byteArrayOf(), byteArrayOf()), listOf(
            KeyField.AUDIO_DATE_ADDED, KeyField.DATA, KeyField.AUDIO_DURATION
        ), null)

        val mediaQuery = listOf(mediaFilesToDelete, audioFilesToDelete)

        val reportString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                expiryEpoch +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                nowEpoch +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                describeEntries(mediaQuery) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

        return cleanUpSuspend(reportString)
    }

    suspend fun scanPathsSuspend(records: List<CacheRecord>): Any? {
        if (records.isEmpty()) {
            return Unit
        }
        val paths = Array<String>(records.size) { "" }
        records.forEachIndexed { i, data ->
            paths[i] = data.path
        }
        return scanMediaFiles(paths)
    }

}
