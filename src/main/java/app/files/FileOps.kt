/*
 * FileOps groups the file-manager work that runs in coroutines. It zips a selection, copies, moves
 * or extracts into a folder given as path segments, renames with a fallback to unique names, and
 * builds a text report for a media clean-up. splitStoragePath breaks a path into a root and
 * separator-token pairs, and joinPaths rebuilds a File by turning its token back into
 * File.separator. Copy, extract and rename results go into maps keyed by the source record's id.
 * Copy and extract then pass their new entries to scanPathsSuspend, which suspends on a
 * MediaScannerConnection scan.
 */
package app.files

import android.media.MediaScannerConnection
import android.os.Environment
import AppContextHolder.ResourceAccess
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.EncryptionMethod
import app.media.KeyField
import app.storage.PrefsStore
import app.support.StringDecoder
import app.support.createFileItem
import app.util.AppUtils
import java.io.File
import java.util.Calendar
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Has no fields, so each call depends only on its arguments, the file system and the app context.
 */
object FileOps {
    // Records of type 0 (folders) are added as folders, all others as single files.
    suspend fun copyAllSuspend(file: File, s: String?, list: List<FileData>?, action: suspend (Int) -> Unit): Unit? =
        ZipFile(file).use { archive ->
            val options = ZipParameters()
            // Encryption is on only for a non-blank password, the same test that guards
            // setPassword below. The AES and FASTER settings are applied in every case.
            options.isEncryptFiles = !s.isNullOrBlank()
            options.encryptionMethod = EncryptionMethod.AES
            options.compressionLevel = CompressionLevel.FASTER
            if (!s.isNullOrBlank()) {
                val cs = s.toCharArray()
                archive.setPassword(cs)
            }
            // Progress is reported before each entry is added, so index i means entry i is
            // starting; an exception from zip4j ends the whole call.
            list?.forEachIndexed { index, data ->
                action(index)
                val entry = File(data.path)
                if (data.type == 0) {
                    archive.addFolder(entry, options)
                } else {
                    archive.addFile(entry, options)
                }
            }
        }

    /**
     * Builds one string from the scanners in order. A scanner's data, when present, takes
     * precedence over its fields list. Each path produces the scanner name, two tokens and the
     * path, placed according to matchMode.
     */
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
                    // With matchMode 1 the path sits between two tokens; with 0 it comes first and
                    // is followed by two tokens. Any other value appends the name and its tokens
                    // but no path.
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
                // A null fields list appends nothing for this scanner beyond the separator added
                // above.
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
        // The outer wrapping is added only for a non-empty list. For a null or empty list the
        // result is just the two trailing tokens.
        if (list != null && list.isNotEmpty()) {
            builder.insert(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return builder.toString()
    }

    suspend fun submitTask(records: List<String>): Any? {
        val context = Dispatchers.IO
        // The same collector as listFolders, with hidden entries and dirsOnly both off, and the
        // result left untyped.
        val records1 = FileCollector(records, false, false, null)
        @Suppress("UNCHECKED_CAST")
        return withContext(context, records1 as suspend CoroutineScope.() -> Any?)
    }

    // The entries of the folder at [paths] (path segments), folders only with [dirsOnly]
    @Suppress("UNCHECKED_CAST")
    suspend fun listFolders(paths: List<*>, showHidden: Boolean, dirsOnly: Boolean): List<FileData>? =
        withContext(
            Dispatchers.IO,
            FileCollector(paths, showHidden, dirsOnly, null) as suspend CoroutineScope.() -> Any?
        ) as List<FileData>?

    // Copies, or with [isMove] moves, [selected] into the folder at [targetPath] (path segments),
    // reporting each index to [progress]; a name already taken gets a unique one. Returns the new
    // entries by the id of their source.
    suspend fun pasteInto(
        selected: List<FileData>,
        progress: suspend (Int) -> Unit,
        targetPath: List<String>,
        isMove: Boolean
    ): Map<Long, FileData> = withContext(Dispatchers.IO) {
        // Moves are handed entirely to FileIndexer, so the copy loop and the media scan below run
        // only for copies.
        if (isMove) {
            return@withContext FileIndexer(selected, progress, targetPath, false).indexFiles()
        }
        val outputs = LinkedHashMap<Long, FileData>()
        val folder = joinPaths(targetPath)
        selected.forEachIndexed { index, item ->
            progress(index)
            val source = File(item.path)
            // A missing or unreadable source is skipped after its progress index has already been
            // reported.
            if (!source.exists() || !source.canRead()) return@forEachIndexed
            try {
                var target = File(folder, source.name)
                // On a name clash, "photo.jpg" becomes something like "photo 123456.jpg", using
                // the current milliseconds.
                if (target.exists()) target = makeUniqueFile(target)
                // copyRecursively throws on a failed file by default, so only a complete copy
                // reaches the map; errors fall into the catch.
                if (source.copyRecursively(target, overwrite = false)) {
                    outputs[item.id] = createFileItem(target)
                }
            } catch (e: Exception) {
                // Files that cannot be copied are skipped.
            }
        }
        // Only the newly created targets are scanned; an empty map returns at once without a scan.
        scanPathsSuspend(outputs.values.toList())
        outputs
    }

    // Extracts the zip [archives] into the folder at [targetPath] (path segments) with [password]
    // for encrypted ones, reporting each index to [progress]. Returns the extracted archives' new
    // folders by the id of the archive.
    suspend fun extractInto(
        targetPath: List<String>,
        password: String?,
        archives: List<FileData>,
        progress: suspend (Int) -> Unit
    ): Map<Long, FileData> = withContext(Dispatchers.IO) {
        val outputs = LinkedHashMap<Long, FileData>()
        val folder = joinPaths(targetPath)
        archives.forEachIndexed { index, item ->
            progress(index)
            try {
                // The destination folder takes the archive's name without its extension, so
                // "docs.zip" extracts into "<target>/docs".
                var destination = File(folder, File(item.path).nameWithoutExtension)
                if (destination.exists()) destination = makeUniqueFile(destination)
                ZipFile(item.path).use { archive ->
                    if (archive.isEncrypted && !password.isNullOrEmpty()) {
                        archive.setPassword(password.toCharArray())
                    }
                    archive.extractAll(destination.absolutePath)
                }
                outputs[item.id] = createFileItem(destination)
            } catch (e: Exception) {
                // Archives that cannot be read (or a wrong password) are skipped.
            }
        }
        scanPathsSuspend(outputs.values.toList())
        outputs
    }

    /**
     * Returns a root (external storage, then files dir, then cache dir, checked in that order)
     * followed by token and segment pairs. With preserveName the last segment is left out. For
     * "<root>/a/b.txt" that gives [root, t, "a"] with preserveName and [root, t, "a", t, "b.txt"]
     * without.
     */
    fun splitStoragePath(path: String?, preserveName: Boolean): List<String> {
        if (path == null || path.isBlank()) {
            return listOf(Environment.getExternalStorageDirectory().absolutePath)
        }
        var workingPath: String = path
        val segments: MutableList<String> = ArrayList<String>()
        val sdPath = Environment.getExternalStorageDirectory().absolutePath
        if (workingPath.startsWith(sdPath)) {
            segments.add(sdPath)
            // If no root matches, nothing is stripped and the list starts directly with a token
            // pair.
            workingPath = workingPath.replace(sdPath, "")
        } else {
            val filesPath = ResourceAccess.context().filesDir.absolutePath
            if (workingPath.startsWith(filesPath)) {
                segments.add(filesPath)
                workingPath = workingPath.replace(filesPath, "")
            } else {
                val cachePath = ResourceAccess.context().cacheDir.absolutePath
                if (workingPath.startsWith(cachePath)) {
                    segments.add(cachePath)
                    workingPath = workingPath.replace(cachePath, "")
                }
            }
        }
        val parts: List<String> = workingPath.split(File.separator)
            .filter { !it.isBlank() }
        if (preserveName) {
            // For empty parts, 0 until -1 is an empty range, so only the root remains.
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

    /**
     * forceNew returns 0 before anything else. The three parent prefix checks run in order, so the
     * first match wins. Otherwise the lower-cased extension picks the first KeyField, in
     * declaration order, that has a non-null category and lists that extension. With no match the
     * result is 18.
     */
    fun getMountType(path: String, parent: String?, forceNew: Boolean): Int {
        if (forceNew) {
            return 0
        }
        if (parent != null && parent.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return 12
        if (parent != null && parent.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return 3
        if (parent != null && parent.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return 2
        // The extension is lower-cased, so "IMG.JPG" is compared as "jpg".
        return KeyField.entries
            .filter { it.category != null }
            .firstOrNull { keyField ->
                keyField.paths.contains(getExtension(path, false))
            }?.category ?: 18
    }

    /**
     * Appends a space and the current milliseconds to the name up to its first dot, then adds the
     * last extension. For example, "a.tar.gz" becomes "a <millis>.gz", "README" becomes "README
     * <millis>" and ".bashrc" becomes " <millis>.bashrc".
     */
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

    @JvmStatic
    suspend fun readFileSuspend(file: File?): Any? {
        val context = Dispatchers.IO
        val files = FileReadTask(file, null)
        // Runs FileReadTask on the IO dispatcher and returns its result untyped.
        return withContext(context, files)
    }

    /**
     * Renames one record to string inside its own folder and reports a single progress step, 0. A
     * null record returns before any progress is reported.
     */
    suspend fun renameDuplicateSuspend(
        record: FileData?,
        string: String?,
        action: suspend (Int) -> Unit,
        resultMap: LinkedHashMap<Long, FileData>
    ) {
        if (record == null) {
            return
        }
        val file = File(record.path)
        action(0)
        if (file.exists() && file.canRead() && file.canWrite()) {
            try {
                // A null string makes the File constructor throw, which the catch absorbs, so
                // nothing is recorded.
                var outFile = File(file.parentFile, string)
                // The outFile != file test lets renaming to the current name go ahead without
                // adding a timestamp suffix.
                if (outFile.exists() && outFile != file) outFile = makeUniqueFile(outFile)
                // The map is updated only when renameTo reports success; the copy keeps every
                // other field of the record.
                if (file.renameTo(outFile)) {
                    resultMap[record.id] = record.copy(name = outFile.name, path = outFile.absolutePath)
                }
            } catch (e: Exception) {
            }
        }
    }

    suspend fun cleanUpSuspend(suspend: String?): Any? {
        // Runs ClearPagesLambda with the given string on the IO dispatcher.
        return withContext(Dispatchers.IO, ClearPagesLambda(suspend, null, 0))
    }

    suspend fun renameWithIndexSuspend(
        records: List<FileData>,
        name: String?,
        action: suspend (Int) -> Unit,
        sizeMap: LinkedHashMap<Long, FileData>
    ) {
        // The index restarts at 0 in each type group, so progress values repeat across groups. For
        // name "trip", a group holding a.jpg, b.jpg and c.PNG gets "trip.jpg", "trip_1.jpg" and
        // "trip_2.PNG". The extension keeps its case.
        val grouped = records.groupBy { it.type }
        for ((_, groupRecords) in grouped) {
            groupRecords.forEachIndexed { i, record ->
                action(i)
                val file = File(record.path)
                if (file.exists() && file.canRead() && file.canWrite()) {
                    try {
                        val extension = getExtension(record.path, true)
                        val extensionSuffix = if (extension != null && !extension.isBlank()) ".$extension" else ""
                        val newName = if (i == 0) "$name$extensionSuffix" else "${name}_${i}${extensionSuffix}"
                        var newFile = File(file.parentFile, newName)
                        // The first entry of a later group can collide with one renamed earlier
                        // and then receives a timestamp suffix.
                        if (newFile.exists() && newFile != file) newFile = makeUniqueFile(newFile)
                        if (file.renameTo(newFile)) {
                            sizeMap[record.id] = record.copy(name = newFile.name, path = newFile.absolutePath)
                        }
                    } catch (e: Exception) {
                        // error suppressed
                    }
                }
            }
        }
    }

    @JvmStatic
    suspend fun scanMediaFiles(paths: Array<String>): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        if (paths.isNotEmpty()) {
            MediaScannerConnection.scanFile(ResourceAccess.context(), paths, null, ScanCompletionListener(continuation))
        } else {
            // Nothing to scan: done at once
            continuation.resumeWith(Result.success(null))
        }
    }

    @JvmStatic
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
        // Without previousTime, the cutoff is the start of the day 3, 30 or 7 days back: mode 0
        // gives 3, mode 2 gives 30, and any other value gives 7.
        val expiryTimestamp = previousTime ?: run {
            // retentionMode is read through the PrefsStore property delegate each time it is used.
            val retentionMode: Int by PrefsStore(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val offsetDays = -(if (retentionMode == 0) 3 else if (2 == retentionMode) 30 else 7)
            val cal = Calendar.getInstance().apply {
                timeInMillis = currentTime
                add(Calendar.DATE, offsetDays)
            }
            AppUtils.startOfDay(cal.timeInMillis)
        }

        // Both times are cut to whole seconds by integer division, so 1,500 ms becomes 1.
        val expiryEpoch = expiryTimestamp / 1000
        val nowEpoch = currentTime / 1000

        // Both scanners are built without data, so describeEntries walks their fields lists of
        // columns.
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

        // The finished report is passed on to cleanUpSuspend, and its result is returned.
        return cleanUpSuspend(reportString)
    }

    suspend fun scanPathsSuspend(records: List<FileData>): Any? {
        // An empty list returns Unit without contacting the media scanner.
        if (records.isEmpty()) {
            return Unit
        }
        val paths = Array<String>(records.size) { "" }
        records.forEachIndexed { i, data ->
            paths[i] = data.path
        }
        return scanMediaFiles(paths)
    }

    // The extension of [path] after its last dot ("" without one), lower-cased unless [keepCase]
    private fun getExtension(path: String?, keepCase: Boolean): String {
        // Only the last path segment is used, so "a.b/c" has no extension and yields "".
        val name = path?.substringAfterLast(File.separatorChar) ?: return ""
        val extension = name.substringAfterLast('.', "")
        return if (keepCase) extension else extension.lowercase()
    }
}
