package app.files

import app.support.createFileItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Creates a new file or folder for the create dialog (app.actions.ClearPagesLambda). */
object FileCreator {

    /**
     * Creates [name] in the folder the path segments [paths] join to (see [FileOps.joinPaths]): a file for
     * [type] 0, a folder otherwise; a name already taken gets a unique one. [onProgress] hears 0 then 100.
     * Gives the new entry, or null when it could not be created.
     */
    suspend fun create(type: Int, onProgress: (Int) -> Unit, name: String, paths: List<String>): FileData? =
        withContext(Dispatchers.IO) {
            onProgress(0)
            val result = try {
                var target = File(FileOps.joinPaths(paths), name.trim())
                if (target.exists()) target = FileOps.makeUniqueFile(target)
                val created = if (type == 0) {
                    target.parentFile?.mkdirs()
                    target.createNewFile()
                } else {
                    target.mkdirs()
                }
                if (created) createFileItem(target, isDirectory = type != 0) else null
            } catch (e: Exception) {
                null
            }
            onProgress(100)
            result
        }
}
