// Its functions' JVM class: the Java continuation of collectFiles (ListIterationContinuation) calls FileCollector.collectFiles
@file:JvmName("FileCollector")

package app.storage

import android.app.AppOpsManager
import android.os.Build
import android.os.Environment
import android.os.Process
import AppContextHolder.ResourceAccess.context as appContext
import app.files.FileData
import app.files.FileOps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lookup.Lookup
import support.StringDecoder
import app.tree.Child
import java.io.File

suspend fun collectFiles(): MutableList<Child> {
    val rootDir = File(
        Environment.getExternalStorageDirectory(),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    val scanDir = File(rootDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val items: List<FileData>? = FileOps.submitTask(arrayListOf(scanDir.absolutePath)) as List<FileData>?

    val entries = ArrayList<Child>()
    // Entries whose size comes back as zero are skipped.
    items?.filter { Lookup.isVisible(it.fileName) }?.forEach { item ->
        val size = FileOps.readFileSuspend(File(item.filePath, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        if (size != 0L) {
            val uniqueName = withContext(Dispatchers.IO) {
                item.fileName.renameDuplicate()
            }
            entries.add(Child(parentId = uniqueName, fileName = item.filePath, fileSize = size, dirName = item.fileName))
        }
    }
    return entries
}

fun hasAllFilesAccess(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        return true
    }
    val appOps = appContext().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AppOpsManager
    val mode = try {
        appOps.unsafeCheckOp(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Process.myUid(),
            appContext().packageName
        )
    } catch (e: Exception) {
        AppOpsManager.MODE_DEFAULT
    }
    return mode == AppOpsManager.MODE_ALLOWED
}

/** The label of the app whose package name this is (the name itself when it is not installed). */
internal fun String.renameDuplicate(): String {
    val manager = appContext().packageManager
    return try {
        manager.getApplicationLabel(manager.getApplicationInfo(this, 0)).toString()
    } catch (_: Exception) {
        this
    }
}

/** A left-over app data row of the junk list (header type 4): [parentId] the title, [dirName] the package name. */
private fun Child(parentId: String, fileName: String, fileSize: Any?, dirName: String): Child =
    Child(parentId, fileName, (fileSize as Number).toLong(), false, isInstalled = false, packageName = dirName, headerType = 4)

