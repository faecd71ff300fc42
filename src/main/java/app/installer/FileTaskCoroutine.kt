/*
 * Runs one of several background jobs chosen by an integer task type, with one untyped payload
 * whose expected type depends on that task type. The class is a suspend function value, so callers
 * can pass it wherever a suspend lambda is accepted. It returns Unit for side-effect jobs, or a
 * result: a content query string, a file identifier, or a PDF validity flag. The install job
 * streams data into a PackageInstaller session and commits it, and the outcome arrives later at
 * InstallResultReceiver rather than in the return value.
 */
package app.installer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import callback.LongCallback
import com.dramevio.rich.filemanager.open.app.receiver.InstallResultReceiver
import AppContextHolder.ResourceAccess
import install.InstallFileInfo
import install.ApkInstaller
import logging.Logger
import app.files.FileItem
import app.filebrowser.FileBrowserFragment
import net.lingala.zip4j.ZipFile
import org.json.JSONObject
import app.support.StringDecoder
import preview.PreviewLoader
import report.ReportData
import java.io.File
import java.io.FileInputStream
import kotlin.math.max

/**
 * Each branch casts the payload to the type it expects without checking, so pairing a taskType
 * with the wrong payload raises ClassCastException in any cast outside a try block.
 */
class FileTaskCoroutine(
    val payload: Any?,
    val taskType: Int
) : suspend (Any?) -> Any? {

    /**
     * The scope argument is ignored. Several branches use return to leave invoke early with null
     * or false instead of falling out of the when.
     */
    override suspend fun invoke(scope: Any?): Any? {
        return when (taskType) {
            // Runs the lambda only for its effects and drops its result.
            0 -> {
                (payload as () -> Any?).invoke()
                Unit
            }
            1 -> {
                // Passes the callback's stored value to its own onValue handler.
                val taskParams = payload as LongCallback
                taskParams.onValue.invoke(taskParams.value)
                Unit
            }
            2 -> {
                val data = payload as ReportData?
                Logger.getInstance()
                data.toString()
                Unit
            }
            3 -> {
                // A null Uri or a null cursor ends the task with null, and any exception from the
                // query or the cursor reads also gives null.
                val uri = payload as Uri? ?: return null
                try {
                    val cursor = ResourceAccess.getContext()
                        .contentResolver
                        .query(uri, arrayOf(), null, null, null) ?: return null
                    cursor.use {
                        it.moveToFirst()
                        val inx = it.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        it.getString(inx)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            4 -> {
                // Derives an identifier from the file according to its type code. Any failure
                // inside a branch yields null, as does any type code other than 1, 20, 21 and 22.
                val all = payload as PreviewLoader
                val fileInfo = all.fileItem as FileItem
                val path = fileInfo.path
                when (fileInfo.type) {
                    1 -> { // apk
                        try {
                            // getPackageArchiveInfo returns null for an archive it cannot parse,
                            // and the safe call turns that into a null result.
                            ResourceAccess.getContext().packageManager.getPackageArchiveInfo(path,
                                PackageManager.GET_META_DATA)?.packageName
                        } catch (t: Throwable) {
                            null
                        }
                    }
                    20 -> {
                        try {
                            // Reads one named archive entry as JSON and takes a string field,
                            // which defaults to empty when the field is absent. A missing entry or
                            // malformed JSON lands in the catch.
                            ZipFile(path).use { pdf ->
                                pdf.getInputStream(pdf.getFileHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).use {
                                    JSONObject(it.bufferedReader().readText())
                                        .optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                                }
                            }
                        } catch (t: Throwable) {
                            null
                        }
                    }
                    21 -> {
                        try {
                            val epubFile = PreviewLoader.openDocument(all, fileInfo, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            // The document must be parsed before its metadata can be read.
                            epubFile.parse()
                            epubFile.metadata.identifier
                        } catch (t: Throwable) {
                            null
                        }
                    }
                    22 -> {
                        try {
                            ZipFile(path).use { pdf ->
                                pdf.getInputStream(pdf.getFileHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).use {
                                    JSONObject(it.bufferedReader().readText())
                                        .optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                                }
                            }
                        } catch (t: Throwable) {
                            null
                        }
                    }
                    else -> null
                }
            }
            5 -> { // Writes the collected entries into one PackageInstaller session and commits it
                val i = payload as FileItem?
                if (i != null) {
                    val path = i.path
                    // Each entry holds a name, a byte size and an open stream. The size goes to
                    // openWrite so the session knows each length in advance.
                    val files = ArrayList<InstallFileInfo>()
                    val pdf = when (i.type) {
                        1 -> { // apk
                            // A plain APK becomes the only entry and is streamed directly from
                            // disk.
                            files.add(InstallFileInfo(i.name, i.size,
                                FileInputStream(path)))
                            null
                        }
                        else -> {
                            val p = ZipFile(path)
                            // Only entries whose names end with the decoded suffix are included,
                            // compared case-sensitively. Their streams read through the open
                            // ZipFile, so it has to stay open until every entry is copied.
                            p.fileHeaders.filter { it.fileName.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) }
                                .forEach {
                                    files.add(InstallFileInfo(it.fileName, it.uncompressedSize,
                                        p.getInputStream(it)))
                                }
                            p
                        }
                    }
                    // No session is created when nothing matched.
                    if (files.isNotEmpty()) {
                        val installer = ResourceAccess.getContext().packageManager.packageInstaller
                        val id = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
                        val inst = installer.openSession(id)
                        // Each entry is written under its own name. fsync flushes it into the
                        // session before the output closes, and each input stream is closed after
                        // its copy.
                        files.forEach { file ->
                            val f = inst.openWrite(file.name, 0, file.size)
                            f.use { outf ->
                                file.inputStream.use { ins ->
                                    ins.copyTo(outf)
                                }
                                inst.fsync(outf)
                            }
                        }
                        // The session id doubles as the PendingIntent request code, so different
                        // sessions get distinct intents. FLAG_MUTABLE lets the installer add its
                        // status extras, and FLAG_UPDATE_CURRENT refreshes a matching intent.
                        val broadcast = Intent(ResourceAccess.getContext(), InstallResultReceiver::class.java).setAction(ApkInstaller.ACTION_INSTALL_RESULT)
                        inst.commit(PendingIntent.getBroadcast(ResourceAccess.getContext(), id, broadcast, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT).intentSender)
                        // Closed only after commit, once every entry stream has been drained.
                        pdf?.close()
                    }
                }
                Unit
            }
            6 -> {
                val cacheDir = payload as Context
                // Removes whatever sits under this fixed name, whether it is a single file or a
                // directory tree.
                val cacheFile = File(cacheDir.cacheDir, "___pdf___cache___")
                if (cacheFile.exists()) {
                    cacheFile.deleteRecursively()
                }
                Unit
            }
            7 -> { // Checks that PdfRenderer can open the file and finds at least one page
                val file = payload as File?
                if (file == null || !file.exists()) {
                    false
                } else {
                    // Files under four bytes are rejected without being opened.
                    if (file.length() < 4) {
                        return false
                    } else {
                        try {
                            FileInputStream(file).use { is1 ->
                                val bytes = ByteArray(1024)
                                // Only the first read, of up to 1024 bytes, is checked; -1 means
                                // the file gave no bytes.
                                val readed = is1.read(bytes)
                                if (readed == -1) {
                                    return false
                                }
                                val header = String(bytes, Charsets.US_ASCII)
                                if (header.indexOf("") == -1) {
                                    return false
                                }
                                // The renderer throws on a file it cannot parse, and the catch
                                // turns that into false.
                                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { is_ ->
                                    PdfRenderer(is_).use {
                                        if (it.pageCount <= 0) {
                                            return false
                                        }
                                        it.pageCount
                                    }
                                }
                            }
                            true
                        } catch (e: Exception) {
                            e.message
                            return false
                        }
                    }

                }
            }
            else -> { // Keeps all but the last two entries, at least one
                // Trims the fragment's rootPath list. With five entries, subList(0, 3) keeps
                // three; with two, max(0, 1) keeps one; a null list becomes empty. toList copies
                // the slice so the new value is not a view over the old list.
                val act = (payload as FileBrowserFragment).rootPath
                val list = act.value as List<*>?
                @Suppress("UNCHECKED_CAST")
                act.value = (list?.subList(0, max(list.size - 2, 1))?.toList() ?: emptyList<String>()) as List<String>
                Unit
            }
        }
    }
}
