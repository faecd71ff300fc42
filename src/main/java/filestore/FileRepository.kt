package filestore

import app.files.FileData
import app.support.createFileItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lists the files kept under given folders (the storage cards' folder scans). */
object FileRepository {
    /** The files under each folder of [paths] (all depths, hidden entries skipped), in path order. */
    @JvmStatic
    suspend fun loadPaths(repository: FileRepository, paths: List<*>): List<FileData> =
        withContext(Dispatchers.IO) {
            paths.filterIsInstance<String>().flatMap { repository.collect(File(it)) }
        }

    /** The files under the folder at [path] (all depths, hidden entries skipped). */
    @JvmStatic
    suspend fun loadPath(path: String): List<FileData> =
        withContext(Dispatchers.IO) { collect(File(path)) }

    private fun collect(folder: File): List<FileData> {
        if (!folder.isDirectory) return emptyList()
        return folder.walkTopDown()
            .onEnter { !it.isHidden || it == folder }
            .filter { it.isFile && !it.isHidden }
            .map { createFileItem(it) }
            .toList()
    }
}
