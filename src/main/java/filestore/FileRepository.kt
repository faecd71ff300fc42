package filestore

import app.files.FileOps

/** FileOps.submitTask (the folder listing collectFiles runs) under the names storage.CacheRecord calls it by. */
object FileRepository {
    /** The entries of the folder at [paths] (path segments). */
    @JvmStatic
    suspend fun loadPaths(repository: FileRepository, paths: List<String>): Any? = FileOps.submitTask(paths)

    /** The entries of the folder at [path]. */
    @JvmStatic
    suspend fun loadPath(path: String): Any? = FileOps.submitTask(arrayListOf(path))
}
